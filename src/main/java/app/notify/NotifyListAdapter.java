/*
 * Feeds a RecyclerView from one of two sources fixed by the constructor: a caller-owned list of
 * IsInfoBean, or a flat row list that rebuildItems derives from a material menu's visible items.
 * Every adapter callback switches on mode, so the same fields carry different meanings. host is
 * the Context in mode 0 but the checked menu item in mode 1. expandedMode hides trailing views in
 * mode 0 but guards rebuilding in mode 1. Notification rows are fully reset on each bind and then
 * styled by a chain of style checks, while menu rows are typed by their row class and styled from
 * the menu's settings.
 */
package app.notify;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import applist.AppListBinding;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.gartatra.lntelli.lsland.R;
import com.gartatra.lntelli.lsland.is_main.is_bean.bean.IsInfoBean;
import com.google.android.material.internal.NavigationMenuItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.nav.CacheAdapter;

import app.core.AppApplication;

import java.util.ArrayList;

import app.util.StringUtils;

import app.device.AppConfig;
import app.device.HeadsetBatteryHelper;

// One adapter class serving two lists: mode 0 shows notification items, mode 1 shows navigation menu items.
public final class NotifyListAdapter extends RecyclerView.Adapter {
    /**
     * Mode 0: the caller's IsInfoBean list, held by reference. Mode 1: rows built by rebuildItems,
     * starting with the row that getItemViewType maps to 3, followed by item rows (k_2, each
     * wrapping a MenuItemImpl) and padding rows (j_2).
     */
    public final ArrayList items;
    public final int mode;
    /**
     * Mode 0: the Context, also cast to AppApplication to reach prefsHolder. Mode 1: the single
     * checked MenuItemImpl, changed only through checkItem.
     */
    public Object host;
    /**
     * Mode 1: true while rebuildItems runs, so a nested call returns at once. Mode 0: when true,
     * every bind hides the right label, right icon, avatar and animation.
     */
    public boolean expandedMode;
    /**
     * The menu in mode 1, read for rows and styling; the CacheAdapter in mode 0.
     */
    public final Object source;

    /**
     * Menu mode builds the rows immediately, so getItemCount is correct before the first bind.
     */
    public NotifyListAdapter(com.google.android.material.internal.o_2 menu) {
        super();
        this.mode = 1;
        this.source = menu;
        this.items = new ArrayList();
        this.rebuildItems();
    }

    /**
     * Flattens the menu's visible items into rows: one leading row, then for each top-level item
     * either a submenu block or a grouped plain item. Each item row carries a b flag that
     * onBindViewHolder passes to setNeedsEmptyIcon, so text lines up when any row in the same
     * block has an icon.
     */
    public final void rebuildItems() {
        if (this.expandedMode) {
            return;
        }
        this.expandedMode = true;
        ArrayList out = this.items;
        // Cleared in place because items is final and already held by the adapter.
        out.clear();
        out.add(new com.google.android.material.internal.h_2());
        com.google.android.material.internal.o_2 menu = (com.google.android.material.internal.o_2) this.source;
        int count = menu.e.getVisibleItems().size();
        // Starting at -1 means a first plain item in group 0 (Menu.NONE) opens a new group.
        int lastGroup = -1;
        int groupStart = 0;
        boolean iconBlock = false;
        for (int j = 0; j < count; j++) {
            MenuItemImpl item = (MenuItemImpl) menu.e.getVisibleItems().get(j);
            // Any visible checked item becomes host. If several are checked, checkItem unchecks
            // each earlier one, so the last checkable one stays checked.
            if (item.isChecked()) {
                this.checkItem(item);
            }
            if (item.isCheckable()) {
                item.setExclusiveCheckable(false);
            }
            if (item.hasSubMenu()) {
                SubMenuBuilder sub = (SubMenuBuilder) item.getSubMenu();
                if (sub.hasVisibleItems()) {
                    // Every submenu block except one at visible index 0 is preceded by a padding
                    // row with top value menu.A and bottom 0.
                    if (j != 0) {
                        out.add(new com.google.android.material.internal.j_2(menu.A, 0));
                    }
                    // This parent row holds a submenu, so getItemViewType gives it 1 and it binds
                    // as a plain title TextView.
                    out.add(new com.google.android.material.internal.k_2(item));
                    // start is the index of the first child row, used below to back-fill the b
                    // flag.
                    int start = out.size();
                    int subCount = sub.size();
                    boolean subIcon = false;
                    for (int k = 0; k < subCount; k++) {
                        MenuItemImpl child = (MenuItemImpl) sub.getItem(k);
                        // Hidden children get no row.
                        if (!child.isVisible()) {
                            continue;
                        }
                        if (!subIcon && child.getIcon() != null) {
                            subIcon = true;
                        }
                        if (child.isCheckable()) {
                            child.setExclusiveCheckable(false);
                        }
                        if (item.isChecked()) {
                            this.checkItem(item);
                        }
                        out.add(new com.google.android.material.internal.k_2(child));
                    }
                    // If any visible child has an icon, every child row of the block gets b set.
                    // For example, children A (no icon) and B (icon) both reserve icon space.
                    if (subIcon) {
                        int end = out.size();
                        for (int k = start; k < end; k++) {
                            ((com.google.android.material.internal.k_2) out.get(k)).b = true;
                        }
                    }
                }
            } else {
                int group = item.getGroupId();
                // A new group id opens a block, and its icon flag starts from this first item.
                if (group != lastGroup) {
                    groupStart = out.size();
                    iconBlock = item.getIcon() != null;
                    // groupStart was taken before the padding row is added, so it moves past it.
                    // With the leading row at 0 and three rows after it, the padding row lands at
                    // 4 and the group's first item row at 5.
                    if (j != 0) {
                        groupStart++;
                        out.add(new com.google.android.material.internal.j_2(menu.A, menu.A));
                    }
                } else if (!iconBlock && item.getIcon() != null) {
                    iconBlock = true;
                    int end = out.size();
                    for (int k = groupStart; k < end; k++) {
                        ((com.google.android.material.internal.k_2) out.get(k)).b = true;
                    }
                }
                com.google.android.material.internal.k_2 row = new com.google.android.material.internal.k_2(item);
                // Rows added after the block's first icon inherit b directly.
                row.b = iconBlock;
                out.add(row);
                lastGroup = group;
            }
        }
        // Only from here can a later call rebuild again.
        this.expandedMode = false;
    }

    /**
     * Keeps at most one checked item. It returns if item is already host or is not checkable;
     * otherwise it unchecks the previous host, stores item and checks it.
     */
    public final void checkItem(MenuItemImpl item) {
        if ((MenuItemImpl) this.host == item || !item.isCheckable()) {
            return;
        }
        MenuItemImpl prev = (MenuItemImpl) this.host;
        if (prev != null) {
            prev.setChecked(false);
        }
        this.host = item;
        item.setChecked(true);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0: {
                // Mode 0 tolerates a null list and reports zero rows.
                return this.items != null ? this.items.size() : 0;
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0: {
                // Mode 0 returns -1, the value of RecyclerView.NO_ID, so notification rows have no
                // stable ids; menu rows use their position.
                return -1L;
            }
            default: {
                return (long) position;
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            case 0: {
                return 0;
            }
            default: {
                // The row class decides the type: padding rows give 2, the leading row 3, and item
                // rows 1 when they hold a submenu and 0 otherwise. Any other row class throws.
                com.google.android.material.internal.i_2 item = (com.google.android.material.internal.i_2) this.items.get(position);
                if (item instanceof com.google.android.material.internal.j_2) {
                    return 2;
                } else if (item instanceof com.google.android.material.internal.h_2) {
                    return 3;
                } else if (item instanceof com.google.android.material.internal.k_2) {
                    return ((com.google.android.material.internal.k_2) item).a.hasSubMenu() ? 1 : 0;
                } else {
                    throw new RuntimeException("");
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        switch (this.mode) {
            case 0: {
                // The bean is read at the holder's absolute adapter position rather than at the
                // position argument.
                ItemViewHolder holder = (ItemViewHolder) vh;
                IsInfoBean infoBean = (IsInfoBean) this.items.get(holder.getAbsoluteAdapterPosition());
                holder.itemView.setOnLongClickListener(new DismissLongClickListener(this, holder));
                AppListBinding binding = holder.binding;
                // Every view is reset first because holders are reused; without this, visibility,
                // images, tints and animations from the previous bean would show on this one.
                binding.chronometer.setVisibility(View.GONE);
                // The chronometer base is kept while the bean's stopwatch runs, so rebinding a
                // timed row does not restart its count from zero.
                if (!infoBean.stopwatchRunning) {
                    binding.chronometer.setBase(SystemClock.elapsedRealtime());
                    binding.chronometer.stop();
                }
                binding.lottie.setVisibility(View.GONE);
                binding.lottie.cancelAnimation();
                binding.avatar.clearColorFilter();
                binding.leftIcon.setImageResource(0);
                binding.leftIcon.clearColorFilter();
                binding.avatar.setImageResource(0);
                binding.avatar.setVisibility(View.VISIBLE);
                binding.leftLabel.setVisibility(View.VISIBLE);
                binding.rightIcon.setVisibility(View.VISIBLE);
                binding.leftIcon.setVisibility(View.VISIBLE);
                binding.rightLabel.setVisibility(View.VISIBLE);
                binding.leftLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                TextView labelView = binding.leftLabel;
                ((AppApplication) this.host).prefsHolder.prefs.getClass();
                labelView.setTextColor(AppConfig.getTextColor());
                TextView titleView = binding.rightLabel;
                ((AppApplication) this.host).prefsHolder.prefs.getClass();
                titleView.setTextColor(AppConfig.getTextColor());
                // Cleared by the first two style branches, so the generic layout below is skipped
                // for those rows.
                boolean showGeneric = true;
                // The style is compared case-insensitively against decoded constants. The three
                // checks are independent, and only the third uses else-if with showGeneric.
                if (infoBean.style.equalsIgnoreCase(StringUtils.decode("", ""))) {
                    binding.leftIcon.setImageResource(R.drawable.icon_ear_phone);
                    binding.rightLabel.setTextColor(infoBean.appColor);
                    // With rightIcon equal to -1 no level is shown. Otherwise the label shows the
                    // getBondedHeadsetBattery value plus a decoded suffix.
                    if (infoBean.rightIcon != -1) {
                        int battery = ((AppApplication) this.host).prefsHolder.getBondedHeadsetBattery();
                        binding.rightIcon.setVisibility(View.VISIBLE);
                        binding.rightIcon.setImageResource(infoBean.rightIcon);
                        String batteryText = battery + StringUtils.decode("", "");
                        // The colour is chosen by tens: 65 gives band 6 and green, 45 gives band 4
                        // and blue, 15 gives band 1 and red.
                        int band = battery / 10;
                        if (band >= 6) {
                            binding.rightLabel.setTextColor(((Context) this.host).getColor(R.color.color_green_500));
                        } else if (band >= 2) {
                            binding.rightLabel.setTextColor(((Context) this.host).getColor(R.color.color_blue_500));
                        } else {
                            binding.rightLabel.setTextColor(((Context) this.host).getColor(R.color.red_color_500));
                        }
                        binding.rightLabel.setText(batteryText);
                    } else {
                        binding.rightLabel.setText(R.string.airpods);
                    }
                    binding.leftLabel.setVisibility(View.GONE);
                    binding.avatar.setVisibility(View.GONE);
                    showGeneric = false;
                }
                if (infoBean.style.equalsIgnoreCase(StringUtils.decode("", ""))) {
                    binding.rightLabel.setText(infoBean.content);
                    binding.rightIcon.setVisibility(View.VISIBLE);
                    binding.avatar.setVisibility(View.GONE);
                    ImageView batteryIcon = binding.rightIcon;
                    // Picks one of eleven icons by the phone battery's tens digit. For example, 73
                    // gives band 7 and icon_phone_power07, and 100 gives band 10. Band 0, or any
                    // band outside 1 to 10, keeps icon_phone_power00.
                    int phoneBand = ((AppApplication) this.host).prefsHolder.getPhoneBattery() / 10;
                    int resId = phoneBand == 1 ? R.drawable.icon_phone_power01 : R.drawable.icon_phone_power00;
                    if (phoneBand == 2) {
                        resId = R.drawable.icon_phone_power02;
                    }
                    if (phoneBand == 3) {
                        resId = R.drawable.icon_phone_power03;
                    }
                    if (phoneBand == 4) {
                        resId = R.drawable.icon_phone_power04;
                    }
                    if (phoneBand == 5) {
                        resId = R.drawable.icon_phone_power05;
                    }
                    if (phoneBand == 6) {
                        resId = R.drawable.icon_phone_power06;
                    }
                    if (phoneBand == 7) {
                        resId = R.drawable.icon_phone_power07;
                    }
                    if (phoneBand == 8) {
                        resId = R.drawable.icon_phone_power08;
                    }
                    if (phoneBand == 9) {
                        resId = R.drawable.icon_phone_power09;
                    }
                    if (phoneBand == 10) {
                        resId = R.drawable.icon_phone_power10;
                    }
                    batteryIcon.setImageResource(resId);
                    // The battery is read again and the band colour is written into
                    // infoBean.appColor, so the bean keeps that colour after this bind.
                    int band = ((AppApplication) this.host).prefsHolder.getPhoneBattery() / 10;
                    if (band >= 6) {
                        infoBean.appColor = ((Context) this.host).getColor(R.color.color_green_500);
                    } else if (band >= 2) {
                        infoBean.appColor = ((Context) this.host).getColor(R.color.color_blue_500);
                    } else {
                        infoBean.appColor = ((Context) this.host).getColor(R.color.red_color_500);
                    }
                    binding.rightLabel.setTextColor(infoBean.appColor);
                    binding.leftLabel.setVisibility(View.GONE);
                    binding.leftIcon.setImageResource(R.drawable.icon_lighting);
                    showGeneric = false;
                }
                // Shows the bean's own leftIcon resource, clears the left text and shows the title
                // in appColor.
                if (infoBean.style.equalsIgnoreCase(StringUtils.decode("", ""))) {
                    binding.leftIcon.clearColorFilter();
                    binding.leftLabel.setText("");
                    binding.leftIcon.setImageResource(infoBean.leftIcon);
                    binding.avatar.setImageResource(0);
                    binding.avatar.setVisibility(View.GONE);
                    binding.rightLabel.setText(infoBean.title);
                    binding.rightLabel.setTextColor(infoBean.appColor);
                } else if (showGeneric) {
                    // The app icon is tinted white. A chronometer row tints it green instead,
                    // starts counting and sets stopwatchRunning so later binds keep its base.
                    if (infoBean.appIcon != null) {
                        binding.leftIcon.setImageBitmap(infoBean.appIcon);
                        binding.leftIcon.setColorFilter(Color.WHITE);
                        if (infoBean.chronometer) {
                            binding.chronometer.setVisibility(View.VISIBLE);
                            binding.chronometer.start();
                            infoBean.stopwatchRunning = true;
                            binding.leftLabel.setText("");
                            binding.leftIcon.setColorFilter(((Context) this.host).getColor(R.color.color_green_500));
                        } else {
                            // Rows without a chronometer show the bean's time as relative text
                            // from formatTimeAgo.
                            binding.leftLabel.setText(((AppApplication) this.host).prefsHolder.formatTimeAgo(infoBean.time));
                        }
                    } else {
                        binding.leftIcon.setImageBitmap(null);
                    }
                    // With no sender bitmap and a mouBoard that differs from the decoded constant,
                    // the right side shows only the first space-separated word of the title.
                    if (infoBean.sender == null && !infoBean.mouBoard.equals(StringUtils.decode("", ""))) {
                        binding.avatar.setVisibility(View.GONE);
                        binding.avatar.setImageResource(0);
                        binding.lottie.setVisibility(View.GONE);
                        if (infoBean.title != null && infoBean.title.length() > 0) {
                            binding.rightIcon.setVisibility(View.VISIBLE);
                            binding.rightLabel.setVisibility(View.VISIBLE);
                            // split drops trailing empty strings, so a title made only of spaces
                            // gives an empty array and an empty label. "Meeting at noon" shows
                            // "Meeting".
                            String[] parts = infoBean.title.toString().split(" ");
                            if (parts.length > 0) {
                                binding.rightLabel.setText(parts[0]);
                            } else {
                                binding.rightLabel.setText("");
                            }
                        } else {
                            binding.rightIcon.setVisibility(View.GONE);
                            binding.rightLabel.setVisibility(View.GONE);
                        }
                    } else if (infoBean.chronometer && infoBean.assort.equalsIgnoreCase(StringUtils.decode("", "")) && infoBean.isOngoing) {
                        binding.rightLabel.setVisibility(View.GONE);
                        binding.rightIcon.setVisibility(View.GONE);
                        binding.avatar.setVisibility(View.GONE);
                        binding.rightLabel.setText("");
                        binding.lottie.setAnimation(R.raw.wave_call01);
                        binding.lottie.setVisibility(View.VISIBLE);
                        // The animation is started only when it is not already running, so a
                        // rebind does not restart it.
                        if (!binding.lottie.isAnimating()) {
                            binding.lottie.playAnimation();
                        }
                    } else {
                        // A differing mouBoard or isClear shows the sender bitmap as the avatar.
                        // Otherwise the music wave is shown while AudioManager reports music as
                        // active.
                        if (!infoBean.mouBoard.equals(StringUtils.decode("", ""))
                                || infoBean.isClear) {
                            binding.lottie.setVisibility(View.GONE);
                            binding.rightLabel.setVisibility(View.GONE);
                            binding.rightIcon.setVisibility(View.GONE);
                            binding.avatar.setVisibility(View.VISIBLE);
                            binding.avatar.setImageBitmap(infoBean.sender);
                        } else {
                            HeadsetBatteryHelper helper = ((AppApplication) this.host).prefsHolder;
                            AudioManager audio = (AudioManager) helper.context.getSystemService(StringUtils.decode("", ""));
                            if (audio != null && audio.isMusicActive()) {
                                binding.lottie.setAnimation(R.raw.music_wave);
                                binding.lottie.setVisibility(View.VISIBLE);
                                if (!binding.lottie.isAnimating()) {
                                    binding.lottie.playAnimation();
                                }
                                ((AppApplication) this.host).prefsHolder.prefs.getClass();
                                // The musicWaveKey preference, true by default, can still hide and
                                // stop the wave after it has started.
                                if (!AppConfig.store.getBoolean(AppConfig.musicWaveKey, true)) {
                                    binding.lottie.setVisibility(View.GONE);
                                    binding.lottie.cancelAnimation();
                                }
                                binding.rightLabel.setVisibility(View.GONE);
                                binding.rightIcon.setVisibility(View.GONE);
                                binding.avatar.setVisibility(View.GONE);
                            } else {
                                // With no music active, the row falls back to the avatar with the
                                // sender bitmap.
                                binding.lottie.setVisibility(View.GONE);
                                binding.rightLabel.setVisibility(View.GONE);
                                binding.rightIcon.setVisibility(View.GONE);
                                binding.avatar.setVisibility(View.VISIBLE);
                                binding.avatar.setImageBitmap(infoBean.sender);
                            }
                        }
                    }
                }
                // A fresh click listener is attached on every bind, built from this adapter, the
                // holder and 0.
                holder.itemView.setOnClickListener(new ItemActionClickListener(this, holder, 0));
                // Runs last, so expanded mode hides the right side whichever branch above set it.
                if (this.expandedMode) {
                    binding.rightLabel.setVisibility(View.GONE);
                    binding.rightIcon.setVisibility(View.GONE);
                    binding.avatar.setVisibility(View.GONE);
                    binding.lottie.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                com.google.android.material.internal.n_2 navHolder = (com.google.android.material.internal.n_2) vh;
                int kind = this.getItemViewType(position);
                ArrayList rows = this.items;
                Object menu = this.source;
                if (kind != 0) {
                    if (kind != 1) {
                        // A padding row gets horizontal padding from the menu and vertical padding
                        // from its own two values, for example top menu.A and bottom 0 before a
                        // submenu block.
                        if (kind == 2) {
                            com.google.android.material.internal.j_2 block = (com.google.android.material.internal.j_2) rows.get(position);
                            navHolder.itemView.setPadding(((com.google.android.material.internal.o_2) menu).t, block.a, ((com.google.android.material.internal.o_2) menu).u, block.b);
                        }
                    } else {
                        TextView text = (TextView) navHolder.itemView;
                        text.setText(((com.google.android.material.internal.k_2) rows.get(position)).a.getTitle());
                        // A submenu parent row sets its title, applies the text appearance only
                        // when it is non-zero, indents the start edge and applies the colour list
                        // only when one is set.
                        int textAppearance = ((com.google.android.material.internal.o_2) menu).i;
                        if (textAppearance != 0) {
                            text.setTextAppearance(textAppearance);
                        }
                        text.setPadding(((com.google.android.material.internal.o_2) menu).v, text.getPaddingTop(), 0, text.getPaddingBottom());
                        ColorStateList colors = ((com.google.android.material.internal.o_2) menu).j;
                        if (colors != null) {
                            text.setTextColor(colors);
                        }
                    }
                } else {
                    NavigationMenuItemView content = (NavigationMenuItemView) navHolder.itemView;
                    // material 1.2.1 keeps NavigationMenuItemView.setIconTintList package-private: the tint goes on the item's icon
                    ((com.google.android.material.internal.k_2) rows.get(position)).a.setIconTintList(((com.google.android.material.internal.o_2) menu).m);
                    int textAppearance = ((com.google.android.material.internal.o_2) menu).k;
                    if (textAppearance != 0) {
                        content.setTextAppearance(textAppearance);
                    }
                    ColorStateList colors = ((com.google.android.material.internal.o_2) menu).l;
                    if (colors != null) {
                        content.setTextColor(colors);
                    }
                    Drawable bg = ((com.google.android.material.internal.o_2) menu).n;
                    Drawable bgCopy;
                    if (bg != null) {
                        // The background is copied through its ConstantState so each row owns a
                        // separate Drawable instance, and state changes on one row are not drawn
                        // on another.
                        bgCopy = bg.getConstantState().newDrawable();
                    } else {
                        bgCopy = null;
                    }
                    ViewCompat.setBackground(content, bgCopy);
                    RippleDrawable foreground = ((com.google.android.material.internal.o_2) menu).o;
                    if (foreground != null) {
                        content.setForeground(foreground.getConstantState().newDrawable());
                    }
                    com.google.android.material.internal.k_2 row = (com.google.android.material.internal.k_2) rows.get(position);
                    // b reserves icon space for icon-less rows in a block where another row has an
                    // icon.
                    content.setNeedsEmptyIcon(row.b);
                    content.setPadding(((com.google.android.material.internal.o_2) menu).p, ((com.google.android.material.internal.o_2) menu).q, ((com.google.android.material.internal.o_2) menu).p, ((com.google.android.material.internal.o_2) menu).q);
                    content.setIconPadding(((com.google.android.material.internal.o_2) menu).r);
                    if (((com.google.android.material.internal.o_2) menu).w) {
                        content.setIconSize(((com.google.android.material.internal.o_2) menu).s);
                    }
                    content.setMaxLines(((com.google.android.material.internal.o_2) menu).y);
                    // The item is bound last, after all styling has been applied to the view.
                    content.initialize(row.a, 0);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                View view = LayoutInflater.from((Context) this.host).inflate(R.layout.is_item_notify, parent, false);
                // id is reassigned before each lookup, so on failure it still holds the id of the
                // first missing view for the error message.
                int id = R.id.call_notify_cr;
                Chronometer chronometer = (Chronometer) view.findViewById(id);
                if (chronometer != null) {
                    id = R.id.civ_notify_right_icon;
                    CircleImageView avatar = (CircleImageView) view.findViewById(id);
                    if (avatar != null) {
                        id = R.id.iv_notify_left_icon;
                        ImageView leftIcon = (ImageView) view.findViewById(id);
                        if (leftIcon != null) {
                            id = R.id.iv_notify_right_icon;
                            ImageView rightIcon = (ImageView) view.findViewById(id);
                            if (rightIcon != null) {
                                id = R.id.ltv_notify_right;
                                LottieAnimationView lottie = (LottieAnimationView) view.findViewById(id);
                                if (lottie != null) {
                                    id = R.id.tv_notify_left_label;
                                    TextView leftLabel = (TextView) view.findViewById(id);
                                    if (leftLabel != null) {
                                        id = R.id.tv_notify_right_label;
                                        TextView rightLabel = (TextView) view.findViewById(id);
                                        if (rightLabel != null) {
                                            // The layout root must be a RelativeLayout, or this
                                            // cast fails.
                                            RelativeLayout root = (RelativeLayout) view;
                                            AppListBinding binding = new AppListBinding(root, chronometer, avatar, leftIcon,
                                                    rightIcon, lottie, leftLabel, rightLabel);
                                            RelativeLayout rootView = binding.getRoot();
                                            ItemViewHolder holder = new ItemViewHolder(rootView);
                                            holder.binding = binding;
                                            return holder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // a required child view is missing from the inflated layout
                String resourceName = view.getResources().getResourceName(id);
                String message = StringUtils.decode("", "").concat(resourceName);
                throw new NullPointerException(message);
            }
            default: {
                Object menu = this.source;
                // Mode 1 view types mirror getItemViewType. Type 3 wraps a LinearLayout taken from
                // the menu, types 2 and 1 pass different ints to the same holder class, and type 0
                // inflates the material navigation item. Any other type returns null.
                if (viewType != 0) {
                    if (viewType != 1) {
                        if (viewType != 2) {
                            if (viewType != 3) {
                                return null;
                            } else {
                                LinearLayout headerLayout = ((com.google.android.material.internal.o_2) menu).d;
                                return new com.google.android.material.internal.g_2(headerLayout);
                            }
                        } else {
                            LayoutInflater inflater = ((com.google.android.material.internal.o_2) menu).h;
                            return new com.google.android.material.internal.g_2(inflater, parent, 1);
                        }
                    } else {
                        LayoutInflater inflater = ((com.google.android.material.internal.o_2) menu).h;
                        return new com.google.android.material.internal.g_2(inflater, parent, 2);
                    }
                } else {
                    LayoutInflater inflater = ((com.google.android.material.internal.o_2) menu).h;
                    View itemView = inflater.inflate(com.google.android.material.R.layout.design_navigation_item, parent, false);
                    com.google.android.material.internal.m_2 holder = new com.google.android.material.internal.m_2(itemView);
                    // Every item row shares the menu's one click listener.
                    holder.itemView.setOnClickListener(((com.google.android.material.internal.o_2) menu).C);
                    return holder;
                }
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder vh) {
        switch (this.mode) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) vh;
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder vh) {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                // Only type 0 holders (m_2) wrap a NavigationMenuItemView, so only they are
                // recycled.
                RecyclerView.ViewHolder holder = (com.google.android.material.internal.n_2) vh;
                if (holder instanceof com.google.android.material.internal.m_2) {
                    NavigationMenuItemView content = (NavigationMenuItemView) holder.itemView;
                    content.recycle();
                }
            }
        }
    }

    /**
     * Notification mode keeps the caller's list by reference, so changes to it show once the
     * adapter is notified. Nothing is built here.
     */
    public NotifyListAdapter(Context context, ArrayList items, CacheAdapter view) {
        super();
        this.mode = 0;
        this.host = context;
        this.items = items;
        this.source = view;
    }
}
