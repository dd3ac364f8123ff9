/*
 * Frame that shows a loaded native ad by inflating a template layout into itself and copying the
 * ad's headline, body and call-to-action text into it.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gartatra.lntelli.lsland.R;
import com.google.android.gms.ads.nativead.NativeAd;

// The home screen's native ad slot: shows a loaded native ad in is_temple_layout.
public class NativeAdContainer extends FrameLayout {

    public NativeAd nativeAd;

    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        // Removes any earlier template first, so calling this again replaces the ad instead of
        // stacking layouts.
        removeAllViews();
        // With attachToRoot true, inflate adds the layout to this frame and returns the frame
        // itself, so the lookups below search the new template.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.is_temple_layout, this, true);
        ((TextView) content.findViewById(R.id.tv_title)).setText(ad.getHeadline());
        ((TextView) content.findViewById(R.id.tv_body_content)).setText(ad.getBody());
        ((Button) content.findViewById(R.id.btn_view)).setText(ad.getCallToAction());
        // The frame becomes visible only after all three texts are set.
        setVisibility(VISIBLE);
    }
}
