/*
 * Tests a child view's start and end edges against its parent's start and end, using bit masks
 * that say which orderings are allowed. The caller supplies positions through BoundsCallback. Each
 * check loads the four edges into the shared BoundsFlags, resets it, ORs in the requested mask and
 * asks matches(). findViewInRange scans an index range for the first preferred match or the last
 * acceptable one, and checkViewInRange tests a single view.
 */
package unnamed;

import android.view.View;

/**
 * Checks where the start and end of a child view lie relative to the start and end of its
 * parent, using the flags held by {@link BoundsFlags}.
 */
public class ViewBoundsChecker {

    /**
     * A single BoundsFlags instance is reused by every call, and each check overwrites its bounds
     * and mask, so checks must not interleave.
     */
    BoundsFlags flags;
    final BoundsCallback callback;

    /**
     * Creates an instance with the provided callback.
     *
     * @param callback The callback used by this ViewBoundsChecker to query View information.
     */
    public ViewBoundsChecker(BoundsCallback callback) {
        this.callback = callback;
        this.flags = new BoundsFlags();
    }

    /**
     * Walks the children from fromIndex towards toIndex (exclusive).
     *
     * @param fromIndex The child index at which the lookup starts.
     * @param toIndex The child index at which the lookup stops; this index is not checked.
     * @param preferredBoundsFlag The boundary flags that should be matched. The first view that
     *                            matches them is returned. 0 disables this check.
     * @param acceptableBoundsFlag Secondary boundary flags, used when no view matches the
     *                             preferred flags. 0 disables this check.
     * @return The first view matching the preferred flags, otherwise the last view matching the
     *         acceptable flags, or null if none matches.
     */
    public View findViewInRange(int fromIndex, int toIndex, int preferredBoundsFlag,
            int acceptableBoundsFlag) {
        final int start = callback.getParentStart();
        final int end = callback.getParentEnd();
        // The step direction follows the index order, so a scan from 5 to 0 visits 5, 4, 3, 2, 1;
        // equal indices visit nothing and return null.
        final int next = toIndex > fromIndex ? 1 : -1;
        View acceptedMatch = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = callback.getChildAt(i);
            final int childStart = callback.getChildStart(child);
            final int childEnd = callback.getChildEnd(child);
            flags.setBounds(start, end, childStart, childEnd);
            // preferred check before accepted check. Some views may be both accepted and
            // preferred. If they are preferred, return them.
            if (preferredBoundsFlag != 0) {
                // Calling reset before addFlag keeps the previous mask from being ORed into this
                // one.
                flags.reset();
                flags.addFlag(preferredBoundsFlag);
                if (flags.matches()) {
                    // found a view, return it!
                    return child;
                }
            }
            if (acceptableBoundsFlag != 0) {
                flags.reset();
                flags.addFlag(acceptableBoundsFlag);
                if (flags.matches()) {
                    // Not returned at once: later matches overwrite it, so the last acceptable
                    // view in scan order wins unless a preferred one appears.
                    acceptedMatch = child;
                }
            }
        }
        return acceptedMatch;
    }

    /**
     * Checks whether the provided View fits the provided rules within its parent.
     *
     * @param child The child View to be matched.
     * @param boundsFlags The flag that should be matched. See BoundsFlags#FLAG_*
     *                    definitions for available options.
     * @return True if the View matches to provided rules, false otherwise.
     */
    public boolean checkViewInRange(View child, int boundsFlags) {
        final int start = callback.getParentStart();
        final int end = callback.getParentEnd();
        final int childStart = callback.getChildStart(child);
        final int childEnd = callback.getChildEnd(child);
        flags.setBounds(start, end, childStart, childEnd);
        // A mask of 0 is turned away here, so it always yields false, even though matches() would
        // accept an empty mask.
        if (boundsFlags != 0) {
            flags.reset();
            flags.addFlag(boundsFlags);
            if (flags.matches()) {
                // found a view, return it!
                return true;
            }
        }
        return false;
    }

    /**
     * Callback provided by the user of this class in order to query about Views.
     */
    public interface BoundsCallback {

        /**
         * Should return the child at the given index.
         *
         * @param index The position of the View among the list of children.
         * @return The view that is at the given position.
         */
        View getChildAt(int index);

        /**
         * @return The start boundary of the parent.
         */
        int getParentStart();

        /**
         * @return The end boundary of the parent.
         */
        int getParentEnd();

        /**
         * @return The start boundary of the given child.
         */
        int getChildStart(View view);

        /**
         * @return The end boundary of the given child.
         */
        int getChildEnd(View view);
    }

    /**
     * Helper class created to hold some flags and booleans related to current bounds checks.
     */
    static class BoundsFlags {

        /**
         * Bit mask of allowed orderings, in four 4-bit groups, one per pair of edges; only the low
         * three bits of each group are used.
         */
        int flags = 0;
        int parentStart;
        int parentEnd;
        int childStart;
        int childEnd;

        /**
         * Returns exactly one of GT, EQ or LT, so shifting the result by a group's shift lands on
         * that group's matching flag.
         */
        int compare(int start, int end) {
            if (start > end) {
                return GT;
            }
            if (start == end) {
                return EQ;
            }
            return LT;
        }

        /**
         * Resets the flags to empty
         */
        void reset() {
            flags = 0;
        }

        /**
         * Adds the provided flag to existing flags
         *
         * @param flag FLAG_*
         */
        void addFlag(int flag) {
            flags |= flag;
        }

        /**
         * Sets the required boundaries to check
         *
         * @param parentStart Top or left boundary of the parent
         * @param parentEnd Bottom or right boundary of the parent
         * @param childStart Top or left boundary of the child
         * @param childEnd Bottom or right boundary of the child
         */
        void setBounds(int parentStart, int parentEnd, int childStart, int childEnd) {
            this.parentStart = parentStart;
            this.parentEnd = parentEnd;
            this.childStart = childStart;
            this.childEnd = childEnd;
        }

        /**
         * Checks the bounds and returns true if they match with the current flags, returns false
         * otherwise.
         *
         * @return True if the bounds match to current flags, false otherwise.
         */
        boolean matches() {
            // A group with no bits set puts no limit on the view; a group with bits set must
            // contain the bit for the actual ordering. For example, FLAG_CVS_GT_PVS |
            // FLAG_CVS_EQ_PVS is 3; with childStart 10 and parentStart 0, compare gives GT, 1 & 3
            // is nonzero and the check passes, while childStart -5 gives LT, 4, and fails.
            if ((flags & (FLAG_CVS_GT_PVS | FLAG_CVS_EQ_PVS | FLAG_CVS_LT_PVS)) != 0) {
                if ((flags & (compare(childStart, parentStart) << FLAG_CVS_PVS_SHIFT)) == 0) {
                    return false;
                }
            }
            if ((flags & (FLAG_CVS_GT_PVE | FLAG_CVS_EQ_PVE | FLAG_CVS_LT_PVE)) != 0) {
                if ((flags & (compare(childStart, parentEnd) << FLAG_CVS_PVE_SHIFT)) == 0) {
                    return false;
                }
            }

            if ((flags & (FLAG_CVE_GT_PVS | FLAG_CVE_EQ_PVS | FLAG_CVE_LT_PVS)) != 0) {
                if ((flags & (compare(childEnd, parentStart) << FLAG_CVE_PVS_SHIFT)) == 0) {
                    return false;
                }
            }
            // Example: FLAG_CVE_LT_PVE is 4 << 12; with childEnd 500 and parentEnd 400, compare
            // gives GT, 1 << 12, which shares no bit with the mask, so the view does not match.
            if ((flags & (FLAG_CVE_GT_PVE | FLAG_CVE_EQ_PVE | FLAG_CVE_LT_PVE)) != 0) {
                if ((flags & (compare(childEnd, parentEnd) << FLAG_CVE_PVE_SHIFT)) == 0) {
                    return false;
                }
            }
            // Reached only when every constrained group agrees; a child spanning 0 to 400 in a
            // parent spanning 0 to 400 passes FLAG_CVS_GT_PVS | FLAG_CVS_EQ_PVS | FLAG_CVE_LT_PVE
            // | FLAG_CVE_EQ_PVE.
            return true;
        }

        /**
         * Single bits, so that one group can hold any combination of the three outcomes.
         */
        static final int GT = 1;
        static final int EQ = 1 << 1;
        static final int LT = 1 << 2;

        /**
         * Groups sit 4 bits apart, which leaves each 3-bit group a spare bit, so the four groups
         * occupy bits 0 to 14.
         */
        static final int FLAG_CVS_PVS_SHIFT = 0;
        static final int FLAG_CVS_PVE_SHIFT = 4;
        static final int FLAG_CVE_PVS_SHIFT = 8;
        static final int FLAG_CVE_PVE_SHIFT = 12;

        /**
         * Child View's start should be GT Parent Start
         */
        public static final int FLAG_CVS_GT_PVS = GT << FLAG_CVS_PVS_SHIFT;
        /**
         * Child View's start should be EQ Parent Start
         */
        public static final int FLAG_CVS_EQ_PVS = EQ << FLAG_CVS_PVS_SHIFT;
        /**
         * Child View's start should be LT Parent Start
         */
        public static final int FLAG_CVS_LT_PVS = LT << FLAG_CVS_PVS_SHIFT;
        /**
         * Child View's start should be GT Parent End
         */
        public static final int FLAG_CVS_GT_PVE = GT << FLAG_CVS_PVE_SHIFT;
        /**
         * Child View's start should be EQ Parent End
         */
        public static final int FLAG_CVS_EQ_PVE = EQ << FLAG_CVS_PVE_SHIFT;
        /**
         * Child View's start should be LT Parent End
         */
        public static final int FLAG_CVS_LT_PVE = LT << FLAG_CVS_PVE_SHIFT;
        /**
         * Child View's end should be GT Parent Start
         */
        public static final int FLAG_CVE_GT_PVS = GT << FLAG_CVE_PVS_SHIFT;
        /**
         * Child View's end should be EQ Parent Start
         */
        public static final int FLAG_CVE_EQ_PVS = EQ << FLAG_CVE_PVS_SHIFT;
        /**
         * Child View's end should be LT Parent Start
         */
        public static final int FLAG_CVE_LT_PVS = LT << FLAG_CVE_PVS_SHIFT;
        /**
         * Child View's end should be GT Parent End
         */
        public static final int FLAG_CVE_GT_PVE = GT << FLAG_CVE_PVE_SHIFT;
        /**
         * Child View's end should be EQ Parent End
         */
        public static final int FLAG_CVE_EQ_PVE = EQ << FLAG_CVE_PVE_SHIFT;
        /**
         * Child View's end should be LT Parent End
         */
        public static final int FLAG_CVE_LT_PVE = LT << FLAG_CVE_PVE_SHIFT;
    }
}
