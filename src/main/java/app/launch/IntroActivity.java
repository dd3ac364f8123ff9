/*
 * Shows the guide as a ViewPager of the seven layouts in pageLayouts, with a row of dots under it.
 * onCreate adds one dot view per layout, so dots and pages always match in number, and gives the
 * pager a GuidePageChangeListener holding this activity. updateDots recolours the dots for a page,
 * and onClick drives the next button.
 */
package app.launch;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.gartatra.lntelli.lsland.R;

import app.binding.IntroduceBinding;
import pb.GuidePageChangeListener;

// The accessibility guide AuthorizationActivity opens: seven pages with a dot for each; "next" turns the
// page, and on the last page, once the check box is ticked, "start" opens the accessibility settings.
public class IntroActivity extends AppCompatActivity implements View.OnClickListener {
    public final int[] pageLayouts = {R.layout.is_introduce_page_one, R.layout.is_introduce_page_two,
            R.layout.is_introduce_page_three, R.layout.is_introduce_page_four, R.layout.is_introduce_page_five,
            R.layout.is_introduce_page_six, R.layout.is_introduce_page_seven};
    public IntroduceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int size = getResources().getDimensionPixelSize(R.dimen.vp_dot_size);
        for (int i = 0; i < pageLayouts.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Each dot after the first gets a start margin equal to its own size; with a 10 px dot
            // the dots start at 0, 20, 40 px and so on.
            params.setMarginStart(i == 0 ? 0 : size);
            binding.dotContainer.addView(new View(this), params);
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageLayouts.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are inflated on demand and added to the container by hand; the page view
                // itself is the key object, which isViewFromObject compares by identity and
                // destroyItem removes.
                View page = getLayoutInflater().inflate(pageLayouts[position], container, false);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
        binding.nextButton.setOnClickListener(this);
        // The pager starts on page 0 without reporting a page change, so the first dot is lit
        // here.
        updateDots(0);
    }

    // the dot of the shown page is active, the others inactive
    public void updateDots(int position) {
        for (int i = 0; i < binding.dotContainer.getChildCount(); i++) {
            // A new oval drawable is made for every dot on every call, so no dot shares a
            // drawable; a position outside the range leaves all dots inactive.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(ContextCompat.getColor(this,
                    i == position ? R.color.color_dot_active : R.color.color_dot_inactive));
            binding.dotContainer.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public void onClick(View v) {
        int current = binding.viewPager.getCurrentItem();
        // Any page before the last moves forward one: with seven pages, pages 0 to 5 advance and
        // page 6 acts as the finish step.
        if (current < pageLayouts.length - 1) {
            binding.viewPager.setCurrentItem(current + 1);
        } else if (binding.finishCheckBox.isChecked()) {
            startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            // The guide closes after opening the settings, so coming back from them returns to the
            // screen below it, not to the guide.
            finish();
        } else {
            Toast.makeText(this, R.string.agree_terms_conditions, Toast.LENGTH_SHORT).show();
        }
    }
}
