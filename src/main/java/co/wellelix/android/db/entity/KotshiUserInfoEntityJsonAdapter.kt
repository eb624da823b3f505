/*
 * Converts UserInfoEntity to and from a JSON object of 37 keys, using Moshi's streaming reader and
 * writer plus a Moshi-supplied adapter for the integer list under "interest_ids". toJson writes
 * every key in a fixed order. fromJson walks the object once and fills one local per property.
 * Five properties (userId, accessKey, loginHash, userHash, profileIcon) are required and tracked
 * with set flags; the other 32 stay null when their key is absent or null. After the object
 * closes, missing required keys are gathered into one JsonDataException; otherwise all 37 values
 * go to the constructor.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The Moshi instance is used only here, at construction, to obtain intListAdapter. Both fields are
 * fixed after construction, and fromJson keeps all of its progress in locals.
 */
internal class KotshiUserInfoEntityJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserInfoEntity>(
    "KotshiJsonAdapter(UserInfoEntity)"
) {
  /**
   * The order here is the contract with fromJson. selectName returns an index into this list, and
   * branches 0 to 36 assume exactly this order, so inserting a key means renumbering every later
   * branch. Keys must match the input text exactly, case included: "twitterId" is matched, but
   * "twitter_id" is not.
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
      "registered_datetime"
      )

  /**
   * Built for List with boxed Integer elements (javaObjectType), since a List cannot hold
   * primitive ints. It is typed nullable so that its result can be stored directly in the nullable
   * interestIds local.
   */
  private val intListAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))

  /**
   * Writes properties in the same order as options. Optional properties that are null reach
   * writer.value as null, and whether they then appear as JSON null or are dropped along with
   * their name depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: UserInfoEntity?) {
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
    // The list is delegated to intListAdapter, which writes a JSON array such as [3, 7]. A null
    // list also goes through this adapter rather than through writer.value.
    intListAdapter.toJson(writer, value.interestIds)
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

  /**
   * A top-level JSON null yields null without reading an object. Otherwise beginObject requires an
   * object, and any other token makes it throw.
   */
  public override fun fromJson(reader: JsonReader): UserInfoEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserInfoEntity>()
    }
    reader.beginObject()
    // Only the five required properties carry set flags. The 0L default and the lateinit Strings
    // reach the constructor only after their flags are set, because the checks after the loop
    // throw first.
    var set__userId = false
    var _value__userId: Long = 0L
    var set__accessKey = false
    lateinit var _value__accessKey: String
    // Optional properties start as null, so an absent key and a JSON null both leave null and
    // cannot be told apart afterward.
    var _value__birth: Int? = null
    var _value__birthday: String? = null
    var _value__bonusPointChildren: Int? = null
    var _value__bonusPointEarning: Int? = null
    var _value__bonusPointInterest: Int? = null
    var _value__bonusPointInvite: Int? = null
    var _value__bonusPointMarriage: Int? = null
    var _value__bonusPointOccupation: Int? = null
    var _value__bonusPointReviewing: Int? = null
    var _value__childrenId: Int? = null
    var _value__countryId: Int? = null
    var _value__didWriteReview: Int? = null
    var _value__earningId: Int? = null
    var _value__email: String? = null
    var _value__facebookId: Int? = null
    var _value__genderId: Int? = null
    var _value__interestIds: List<Int>? = null
    var _value__inviteCode: String? = null
    var _value__inviteOwner: String? = null
    var set__loginHash = false
    lateinit var _value__loginHash: String
    var _value__marriageId: Int? = null
    var _value__occupationId: Int? = null
    var _value__rankCalcPoint: Int? = null
    var _value__rankDes: String? = null
    var _value__rankId: Int? = null
    var _value__rankImage: String? = null
    var _value__rankName: String? = null
    var _value__regionId: Int? = null
    var _value__stats: Int? = null
    var _value__twitterId: Int? = null
    var set__userHash = false
    lateinit var _value__userHash: String
    var _value__nickname: String? = null
    var set__profileIcon = false
    lateinit var _value__profileIcon: String
    var _value__phoneNumber: String? = null
    var _value__registeredDatetime: String? = null
    // Keys may arrive in any order. A repeated key overwrites the earlier value, but a repeated
    // key whose value is null is skipped and keeps the earlier one: "birth":1990 followed by
    // "birth":null leaves 1990.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For the required userId, a JSON null is consumed but set__userId stays false, so a
          // null "user_id" is reported exactly like a missing one.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextLong throws JsonDataException for a fractional value or one outside Long's
            // range, which aborts the whole parse with no partial object.
            _value__userId = reader.nextLong()
            set__userId = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__accessKey = reader.nextString()!!
            set__accessKey = true
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt rejects values that do not fit an Int, so a birth of 3000000000 throws
            // instead of wrapping.
            _value__birth = reader.nextInt()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__birthday = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__bonusPointChildren = reader.nextInt()
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__bonusPointEarning = reader.nextInt()
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__bonusPointInterest = reader.nextInt()
          }
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__bonusPointInvite = reader.nextInt()
          }
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__bonusPointMarriage = reader.nextInt()
          }
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__bonusPointOccupation = reader.nextInt()
          }
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__bonusPointReviewing = reader.nextInt()
          }
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__childrenId = reader.nextInt()
          }
        }
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__countryId = reader.nextInt()
          }
        }
        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__didWriteReview = reader.nextInt()
          }
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__earningId = reader.nextInt()
          }
        }
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__email = reader.nextString()
          }
        }
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__facebookId = reader.nextInt()
          }
        }
        17 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__genderId = reader.nextInt()
          }
        }
        18 -> {
          // This is the only branch without a null check. The token, null included, goes straight
          // to intListAdapter, and its result replaces any earlier list. A non-array value makes
          // the adapter throw, and so does an element that is not an integer.
          _value__interestIds = intListAdapter.fromJson(reader)
        }
        19 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__inviteCode = reader.nextString()
          }
        }
        20 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__inviteOwner = reader.nextString()
          }
        }
        21 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // loginHash follows the same required pattern as accessKey: its flag is set only for a
            // non-null string.
            _value__loginHash = reader.nextString()!!
            set__loginHash = true
          }
        }
        22 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__marriageId = reader.nextInt()
          }
        }
        23 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__occupationId = reader.nextInt()
          }
        }
        24 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__rankCalcPoint = reader.nextInt()
          }
        }
        25 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__rankDes = reader.nextString()
          }
        }
        26 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__rankId = reader.nextInt()
          }
        }
        27 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__rankImage = reader.nextString()
          }
        }
        28 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__rankName = reader.nextString()
          }
        }
        29 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__regionId = reader.nextInt()
          }
        }
        30 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__stats = reader.nextInt()
          }
        }
        31 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__twitterId = reader.nextInt()
          }
        }
        32 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__userHash = reader.nextString()!!
            set__userHash = true
          }
        }
        33 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__nickname = reader.nextString()
          }
        }
        34 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // profileIcon is required even though nickname and phoneNumber beside it are optional,
            // so "profile_icon": null fails the whole parse.
            _value__profileIcon = reader.nextString()!!
            set__profileIcon = true
          }
        }
        35 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__phoneNumber = reader.nextString()
          }
        }
        36 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__registeredDatetime = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, which is why skipName comes first.
          // skipValue then drops the value, nested objects and arrays included, and the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader.path used in the error below locates
    // this object within the input.
    reader.endObject()
    // All checks append to one builder, so input lacking both "user_id" and "profile_icon"
    // produces a single exception that names both. Each call passes the Kotlin property name and
    // the JSON key, because they differ.
    var exception: StringBuilder? = null
    if (!set__userId) {
      exception = KotshiUtils.appendNullableError(exception, "userId", "user_id")
    }
    if (!set__accessKey) {
      exception = KotshiUtils.appendNullableError(exception, "accessKey", "access_key")
    }
    if (!set__loginHash) {
      exception = KotshiUtils.appendNullableError(exception, "loginHash", "login_hash")
    }
    if (!set__userHash) {
      exception = KotshiUtils.appendNullableError(exception, "userHash", "user_hash")
    }
    if (!set__profileIcon) {
      exception = KotshiUtils.appendNullableError(exception, "profileIcon", "profile_icon")
    }
    if (exception != null) {
      throw JsonDataException(exception.append(" (at path ").append(reader.path).append(')').toString())
    }
    // Arguments are positional and follow the constructor's parameter order. Swapping two values
    // of the same type, such as two Int? locals, would still compile but would put data into the
    // wrong fields.
    return UserInfoEntity(_value__userId, _value__accessKey, _value__birth, _value__birthday,
        _value__bonusPointChildren, _value__bonusPointEarning, _value__bonusPointInterest,
        _value__bonusPointInvite, _value__bonusPointMarriage, _value__bonusPointOccupation,
        _value__bonusPointReviewing, _value__childrenId, _value__countryId, _value__didWriteReview,
        _value__earningId, _value__email, _value__facebookId, _value__genderId, _value__interestIds,
        _value__inviteCode, _value__inviteOwner, _value__loginHash, _value__marriageId,
        _value__occupationId, _value__rankCalcPoint, _value__rankDes, _value__rankId,
        _value__rankImage, _value__rankName, _value__regionId, _value__stats, _value__twitterId,
        _value__userHash, _value__nickname, _value__profileIcon, _value__phoneNumber,
        _value__registeredDatetime)
  }
}
