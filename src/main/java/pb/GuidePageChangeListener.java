/*
 * Keeps the IntroActivity dots, finish checkbox and next button in step with the selected guide
 * page. Only page selection is handled, and the scroll callbacks do nothing.
 */
package pb;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gartatra.lntelli.lsland.R;

import app.launch.IntroActivity;

/**
 * 引导页面滚动监听器
 */
public final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity host; // 宿主Activity实例

    public GuidePageChangeListener(IntroActivity host) {
        this.host = host;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        host.updateDots(position);
        if (position == host.pageLayouts.length - 1) { // 情况1：滑动到最后一页
            host.binding.finishCheckBox.setVisibility(View.VISIBLE);
            host.binding.nextButton.setText(host.getString(R.string.start));
            return;
        }
        host.binding.finishCheckBox.setVisibility(View.INVISIBLE); // 情况2：非最后一页
        host.binding.nextButton.setText(host.getString(R.string.next));
    }
}
