/*
 * Shows one in-feed native ad from the ADG SDK in an item_news_ad row. Each bind hides the old
 * content, builds a new ADG for the location id and starts a load. The listener then fills the
 * icon, title and information icon from an ADGNativeAd and passes the row's root view to the SDK.
 * The item id derives from the location id's hashCode, so two items for the same location share an
 * id.
 */
package co.wellelix.android.view.groupie

import android.content.Context
import android.content.res.Resources
import android.view.View
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemNewsAdBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import com.socdm.d.adgeneration.nativead.ADGInformationIconView
import com.socdm.d.adgeneration.nativead.ADGNativeAd
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

data class NewsAdItem(val context: Context, val adGeneLocationId: String) :
        BindableItem<ItemNewsAdBinding>(adGeneLocationId.hashCode().toLong()) {

  private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

  override fun bind(viewBinding: ItemNewsAdBinding, position: Int) = with(viewBinding) {
    // Views are cleared first because a recycled row may still show an earlier ad. Each part
    // becomes visible again only when a new ad supplies it.
    imageView.visibility = View.INVISIBLE
    tvTitle.text = ""
    adsInfoContainer.visibility = View.INVISIBLE

    // A recycled row keeps the ADG of its earlier bind in its tag; that one is stopped and
    // replaced, so only the latest ADG of the row keeps loading.
    (root.tag as? ADG)?.stop()
    val adg = ADG(context)
    root.tag = adg
    adg.setLocationId(adGeneLocationId)
    adg.setAdFrameSize(ADG.AdFrameSize.RECT.setSize(300, 250))
    adg.setInformationIconViewDefault(false)
    adg.setReloadWithVisibilityChanged(false)
    adg.setUsePartsResponse(true)
    // Test mode follows the stored ad-debug preference, which is read again at each bind.
    adg.setEnableTestMode(PreferenceController.instance.getIsAdDebug())
    adg.setFillerRetry(true)
    adg.setAdListener(
            object : ADGListener() {
              override fun onReceiveAd() {
                DebugManager.instance.log(this, "adGene News inFeedAd onReceiveAd")
              }

              override fun onReceiveAd(_nativeAd: Any) {
                DebugManager.instance.log(this, "adGene News inFeedAd onReceiveAd _nativeAd=$_nativeAd")
                if (root.tag !== adg) return
                // Only an ADGNativeAd result fills the row. Any other object type is logged and
                // ignored, so the placeholders stay hidden.
                when (_nativeAd) {
                  is ADGNativeAd -> {
                    _nativeAd.iconImage?.let {
                      Picasso.get()
                          .load(it.url)
                          .resize(dpToPx(60), dpToPx(60))
                          .onlyScaleDown()
                          .centerCrop()
                          .transform(RoundedCornersTransformation(dpToPx(4), 0))
                          .into(
                              imageView,
                              object : Callback {
                                // The icon stays invisible unless Picasso loads it, so a failed or
                                // missing icon leaves an empty slot, not a stale image.
                                override fun onSuccess() {
                                  imageView.visibility = View.VISIBLE
                                }

                                override fun onError(e: Exception) {}
                              }
                          )
                    }
                    _nativeAd.title?.let { tvTitle.text = it.text }
                    val infoIconView = ADGInformationIconView(context, _nativeAd)
                    // Old icon views are removed first, so repeated deliveries do not stack
                    // several information icons.
                    adsInfoContainer.removeAllViews()
                    adsInfoContainer.addView(infoIconView)
                    adsInfoContainer.visibility = View.VISIBLE
                    adg.delegateViewManagement(root, _nativeAd)
                    adg.pause()
                  }
                }
              }

              override fun onFailedToReceiveAd(code: ADGConsts.ADGErrorCode) {
                DebugManager.instance.log(this, "adGene News inFeedAd onFailedToReceiveAd code=$code")
                // Retry loading for every error except these
                when (code) {
                  // These three codes end the attempt and leave the row blank. For any other code,
                  // start runs again with the same listener, so loading repeats until an ad
                  // arrives or one of these codes comes back.
                  ADGConsts.ADGErrorCode.EXCEED_LIMIT,
                  ADGConsts.ADGErrorCode.NEED_CONNECTION,
                  ADGConsts.ADGErrorCode.NO_AD -> {}
                  else -> if (root.tag === adg) adg.start()
                }
              }

              override fun onClickAd() {
                DebugManager.instance.log(this, "adGene News inFeedAd onClickAd")
              }
            }
    )
    adg.start()
  }

  override fun getLayout() =
          R.layout.item_news_ad
}
