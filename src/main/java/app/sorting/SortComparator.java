/*
 * Compares objects in the mode fixed at construction. Only mode 7 exists: it orders AppDetailsBean
 * items by label, ignoring case. Any other mode throws on the first compare.
 */
package app.sorting;

import com.gartatra.lntelli.lsland.is_main.is_bean.bean.AppDetailsBean;

import java.util.Comparator;

// Merged comparator; the kind picks the order. Kind 7: launcher apps by label (HeadsetBatteryHelper.sortAndCopy).
public final class SortComparator implements Comparator<Object> {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 7:
                // Both arguments must be AppDetailsBean with non-null labels, or the cast or the
                // call throws; for example "Mail" sorts before "maps", because 'i' comes before
                // 'p'.
                return ((AppDetailsBean) first).label.compareToIgnoreCase(((AppDetailsBean) second).label);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
