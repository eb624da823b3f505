/*
 * Converts between ApiUserInfo and a flat JSON object of snake_case keys (plus one camelCase key),
 * in both directions. fromJson holds one local per property, fills them as keys arrive in any
 * order, and then checks five required properties together. It builds the object and applies
 * twitterId afterwards only if its key was present. toJson writes every property back under the
 * same key names in options order. It sends interest_ids through a shared list adapter built once
 * per instance.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiUserInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiUserInfo>("KotshiJsonAdapter(ApiUserInfo)") {
  /**
   * Int::class.javaObjectType gives the boxed Integer, because generic type arguments cannot be
   * primitive. Moshi therefore resolves a List<Integer> collection adapter, which both fromJson
   * and toJson reuse.
   */
  private val interestIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))

  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson
   * depend on those positions (0 = user_id … 36 = registered_datetime). Inserting or reordering a
   * name shifts every later index, so both places must change together. "twitterId" is matched
   * exactly as written, not in snake_case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_id",
      "access_key",
      "birth",
      "birthday",
      "bonus_point_children",
      "bonus_point_earning",
      "bonus_point_interest",
      "bonus_point_invite",
      "bonus_point_marriage",
      "bonus_point_occupation",
      "bonus_point_reviewing",
      "children_id",
      "country_id",
      "did_write_review",
      "earning_id",
      "email",
      "facebook_id",
      "gender_id",
      "interest_ids",
      "invite_code",
      "invite_owner",
      "login_hash",
      "marriage_id",
      "occupation_id",
      "rank_calc_point",
      "rank_des",
      "rank_id",
      "rank_image",
      "rank_name",
      "region_id",
      "stats",
      "twitterId",
      "user_hash",
      "nickname",
      "profile_icon",
      "phone_number",
      "registered_datetime")

  /**
   * Returns null for a top-level JSON null. Otherwise it reads every key of one object, ignores
   * unknown ones, and throws JsonDataException if any of userId, accessKey, loginHash, userHash or
   * profileIcon never got a non-null value.
   */
  override fun fromJson(reader: JsonReader): ApiUserInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var userIdSet = false
    // userId is a primitive defaulting to 0, so userIdSet is what tells a missing key apart from a
    // real {"user_id": 0}.
    var userId: kotlin.Long = 0
    var accessKeySet = false
    var accessKey: kotlin.String? = null
    var birth: kotlin.Int? = null
    var birthday: kotlin.String? = null
    var bonusPointChildren: kotlin.Int? = null
    var bonusPointEarning: kotlin.Int? = null
    var bonusPointInterest: kotlin.Int? = null
    var bonusPointInvite: kotlin.Int? = null
    var bonusPointMarriage: kotlin.Int? = null
    var bonusPointOccupation: kotlin.Int? = null
    var bonusPointReviewing: kotlin.Int? = null
    var childrenId: kotlin.Int? = null
    var countryId: kotlin.Int? = null
    var didWriteReview: kotlin.Int? = null
    var earningId: kotlin.Int? = null
    var email: kotlin.String? = null
    var facebookId: kotlin.Int? = null
    var genderId: kotlin.Int? = null
    var interestIds: kotlin.collections.List<Int>? = null
    var inviteCode: kotlin.String? = null
    var inviteOwner: kotlin.String? = null
    // The required strings accessKey, loginHash, userHash and profileIcon each carry a flag like
    // accessKeySet. The optional fields need none: they simply stay null.
    var loginHashSet = false
    var loginHash: kotlin.String? = null
    var marriageId: kotlin.Int? = null
    var occupationId: kotlin.Int? = null
    var rankCalcPoint: kotlin.Int? = null
    var rankDes: kotlin.String? = null
    var rankId: kotlin.Int? = null
    var rankImage: kotlin.String? = null
    var rankName: kotlin.String? = null
    var regionId: kotlin.Int? = null
    var stats: kotlin.Int? = null
    // Unlike the other flags, twitterIdSet records that the key appeared at all, even with a null
    // value. It decides whether the result is copied with an explicit twitterId.
    var twitterIdSet = false
    var twitterId: kotlin.Int? = null
    var userHashSet = false
    var userHash: kotlin.String? = null
    var nickname: kotlin.String? = null
    var profileIconSet = false
    var profileIcon: kotlin.String? = null
    var phoneNumber: kotlin.String? = null
    var registeredDatetime: kotlin.String? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                // Every scalar branch follows this pattern: a JSON null is consumed and ignored.
                // An optional field stays null (or keeps an earlier value if the key repeats), and
                // a required field leaves its flag false, so explicit null counts as missing.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextLong throws JsonDataException if the value is not a number that fits
                    // exactly in a Long, e.g. 1.5.
                    userId = reader.nextLong()
                    userIdSet = true
                }
            }
            1 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    accessKey = reader.nextString()
                    accessKeySet = true
                }
            }
            2 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextInt is stricter than nextLong: 3000000000 or 2.5 throws
                    // JsonDataException rather than being truncated.
                    birth = reader.nextInt()
                }
            }
            3 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    birthday = reader.nextString()
                }
            }
            4 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    bonusPointChildren = reader.nextInt()
                }
            }
            5 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    bonusPointEarning = reader.nextInt()
                }
            }
            6 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    bonusPointInterest = reader.nextInt()
                }
            }
            7 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    bonusPointInvite = reader.nextInt()
                }
            }
            8 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    bonusPointMarriage = reader.nextInt()
                }
            }
            9 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    bonusPointOccupation = reader.nextInt()
                }
            }
            10 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    bonusPointReviewing = reader.nextInt()
                }
            }
            11 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    childrenId = reader.nextInt()
                }
            }
            12 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    countryId = reader.nextInt()
                }
            }
            13 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    didWriteReview = reader.nextInt()
                }
            }
            14 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    earningId = reader.nextInt()
                }
            }
            15 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    email = reader.nextString()
                }
            }
            16 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    facebookId = reader.nextInt()
                }
            }
            17 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    genderId = reader.nextInt()
                }
            }
            18 -> {
                // There is no null peek here; the list adapter consumes the token itself. A
                // repeated "interest_ids" key overwrites the earlier list with whatever that
                // adapter returns.
                interestIds = interestIdsAdapter.fromJson(reader)
            }
            19 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    inviteCode = reader.nextString()
                }
            }
            20 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    inviteOwner = reader.nextString()
                }
            }
            21 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    loginHash = reader.nextString()
                    loginHashSet = true
                }
            }
            22 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    marriageId = reader.nextInt()
                }
            }
            23 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    occupationId = reader.nextInt()
                }
            }
            24 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    rankCalcPoint = reader.nextInt()
                }
            }
            25 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    rankDes = reader.nextString()
                }
            }
            26 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    rankId = reader.nextInt()
                }
            }
            27 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    rankImage = reader.nextString()
                }
            }
            28 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    rankName = reader.nextString()
                }
            }
            29 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    regionId = reader.nextInt()
                }
            }
            30 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    stats = reader.nextInt()
                }
            }
            31 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    twitterId = reader.nextInt()
                }
                // Set outside the else, so {"twitterId": null} still marks the key as present,
                // while an absent key leaves the flag false.
                twitterIdSet = true
            }
            32 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    userHash = reader.nextString()
                    userHashSet = true
                }
            }
            33 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    nickname = reader.nextString()
                }
            }
            34 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    profileIcon = reader.nextString()
                    profileIconSet = true
                }
            }
            35 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    phoneNumber = reader.nextString()
                }
            }
            36 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    registeredDatetime = reader.nextString()
                }
            }
            else -> {
                // Unknown names are not consumed by selectName (it returns -1), so the name is
                // skipped first and then its value, including any nested structure.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    var error: StringBuilder? = null
    // Missing required fields are collected into one builder instead of failing on the first one.
    // For example, an object lacking both user_id and login_hash yields a single exception naming
    // both.
    if (!userIdSet) error = KotshiUtils.appendNullableError(error, "userId", "user_id")
    if (!accessKeySet) error = KotshiUtils.appendNullableError(error, "accessKey", "access_key")
    if (!loginHashSet) error = KotshiUtils.appendNullableError(error, "loginHash", "login_hash")
    if (!userHashSet) error = KotshiUtils.appendNullableError(error, "userHash", "user_hash")
    if (!profileIconSet) error = KotshiUtils.appendNullableError(error, "profileIcon", "profile_icon")
    if (error != null) {
        // The reader path is appended once, after the names of all missing fields.
        error.append(" (at path ").append(reader.path).append(')')
        throw JsonDataException(error.toString())
    }
    // twitterId is not passed here, so the constructor's default applies until the copy below.
    val tmpResult0 = ApiUserInfo(
        userId = userId!!,
        accessKey = accessKey!!,
        birth = birth,
        birthday = birthday,
        bonusPointChildren = bonusPointChildren,
        bonusPointEarning = bonusPointEarning,
        bonusPointInterest = bonusPointInterest,
        bonusPointInvite = bonusPointInvite,
        bonusPointMarriage = bonusPointMarriage,
        bonusPointOccupation = bonusPointOccupation,
        bonusPointReviewing = bonusPointReviewing,
        childrenId = childrenId,
        countryId = countryId,
        didWriteReview = didWriteReview,
        earningId = earningId,
        email = email,
        facebookId = facebookId,
        genderId = genderId,
        interestIds = interestIds,
        inviteCode = inviteCode,
        inviteOwner = inviteOwner,
        loginHash = loginHash!!,
        marriageId = marriageId,
        occupationId = occupationId,
        rankCalcPoint = rankCalcPoint,
        rankDes = rankDes,
        rankId = rankId,
        rankImage = rankImage,
        rankName = rankName,
        regionId = regionId,
        stats = stats,
        userHash = userHash!!,
        nickname = nickname,
        profileIcon = profileIcon!!,
        phoneNumber = phoneNumber,
        registeredDatetime = registeredDatetime
    )
    // Three cases: {"twitterId": 7} yields a copy with 7, {"twitterId": null} yields a copy with
    // null replacing the default, and no key returns the constructed object unchanged.
    return when {
      twitterIdSet -> tmpResult0.copy(twitterId = twitterId)
      else -> tmpResult0
    }
  }

  /**
   * Writes a JSON null for a null value. Otherwise it writes all 37 keys in the same order as
   * options. Moshi drops a name together with a null value unless the writer has serializeNulls
   * enabled, so absent optionals usually vanish from the output.
   */
  override fun toJson(writer: JsonWriter, value: ApiUserInfo?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("user_id")
    writer.value(value.userId)
    writer.name("access_key")
    writer.value(value.accessKey)
    writer.name("birth")
    writer.value(value.birth)
    writer.name("birthday")
    writer.value(value.birthday)
    writer.name("bonus_point_children")
    writer.value(value.bonusPointChildren)
    writer.name("bonus_point_earning")
    writer.value(value.bonusPointEarning)
    writer.name("bonus_point_interest")
    writer.value(value.bonusPointInterest)
    writer.name("bonus_point_invite")
    writer.value(value.bonusPointInvite)
    writer.name("bonus_point_marriage")
    writer.value(value.bonusPointMarriage)
    writer.name("bonus_point_occupation")
    writer.value(value.bonusPointOccupation)
    writer.name("bonus_point_reviewing")
    writer.value(value.bonusPointReviewing)
    writer.name("children_id")
    writer.value(value.childrenId)
    writer.name("country_id")
    writer.value(value.countryId)
    writer.name("did_write_review")
    writer.value(value.didWriteReview)
    writer.name("earning_id")
    writer.value(value.earningId)
    writer.name("email")
    writer.value(value.email)
    writer.name("facebook_id")
    writer.value(value.facebookId)
    writer.name("gender_id")
    writer.value(value.genderId)
    writer.name("interest_ids")
    // The list goes through the same adapter used for reading, which also receives null when
    // interestIds is null.
    interestIdsAdapter.toJson(writer, value.interestIds)
    writer.name("invite_code")
    writer.value(value.inviteCode)
    writer.name("invite_owner")
    writer.value(value.inviteOwner)
    writer.name("login_hash")
    writer.value(value.loginHash)
    writer.name("marriage_id")
    writer.value(value.marriageId)
    writer.name("occupation_id")
    writer.value(value.occupationId)
    writer.name("rank_calc_point")
    writer.value(value.rankCalcPoint)
    writer.name("rank_des")
    writer.value(value.rankDes)
    writer.name("rank_id")
    writer.value(value.rankId)
    writer.name("rank_image")
    writer.value(value.rankImage)
    writer.name("rank_name")
    writer.value(value.rankName)
    writer.name("region_id")
    writer.value(value.regionId)
    writer.name("stats")
    writer.value(value.stats)
    // The camelCase key matches the one fromJson accepts, so a written object reads back with
    // twitterIdSet true whenever the pair is emitted.
    writer.name("twitterId")
    writer.value(value.twitterId)
    writer.name("user_hash")
    writer.value(value.userHash)
    writer.name("nickname")
    writer.value(value.nickname)
    writer.name("profile_icon")
    writer.value(value.profileIcon)
    writer.name("phone_number")
    writer.value(value.phoneNumber)
    writer.name("registered_datetime")
    writer.value(value.registeredDatetime)
    writer.endObject()
  }
}
