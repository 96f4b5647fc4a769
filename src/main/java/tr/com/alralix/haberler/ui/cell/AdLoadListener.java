/*
 * Ad callbacks for one AdmobItem$ViewHolder, logged through DebugLog together with the holder's
 * adapter position.
 */
package tr.com.alralix.haberler.ui.cell;

import logging.DebugLog;

import com.google.android.gms.ads.AdListener;

/**
 * Logs how the banner of an ad row loaded.
 */
public class AdLoadListener extends AdListener {
    public final AdmobItem$ViewHolder holder;

    public AdLoadListener(AdmobItem$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
        DebugLog.log("ad loaded", holder.getBindingAdapterPosition());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // getBindingAdapterPosition gives NO_POSITION (-1) if the holder is no longer bound when
        // the callback runs.
        DebugLog.log("ad failed", holder.getBindingAdapterPosition(), errorCode);
    }
}
