/*
 * Checks ViewBoundsChecker against a fixed layout: a parent spanning 0 to 100 and five views whose
 * start and end come from bounds, found by identity through the callback. FULLY_INSIDE and
 * PARTLY_INSIDE are passed as the preferred and acceptable flag masks.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBoundsCheckerTest {
    private static final int FULLY_INSIDE = ViewBoundsChecker.BoundsFlags.FLAG_CVS_GT_PVS
            | ViewBoundsChecker.BoundsFlags.FLAG_CVS_EQ_PVS | ViewBoundsChecker.BoundsFlags.FLAG_CVE_LT_PVE
            | ViewBoundsChecker.BoundsFlags.FLAG_CVE_EQ_PVE;
    private static final int PARTLY_INSIDE = ViewBoundsChecker.BoundsFlags.FLAG_CVS_LT_PVE
            | ViewBoundsChecker.BoundsFlags.FLAG_CVE_GT_PVS;

    /** Children in a parent that spans 0..100: {start, end} each. */
    private final int[][] bounds = {{-50, -10}, {-20, 30}, {20, 60}, {70, 100}, {90, 140}};
    private final View[] children = new View[bounds.length];
    private final ViewBoundsChecker checker = new ViewBoundsChecker(new ViewBoundsChecker.BoundsCallback() {
        @Override
        public View getChildAt(int index) {
            return children[index];
        }

        @Override
        public int getParentStart() {
            return 0;
        }

        @Override
        public int getParentEnd() {
            return 100;
        }

        @Override
        public int getChildStart(View view) {
            return bounds[indexOf(view)][0];
        }

        @Override
        public int getChildEnd(View view) {
            return bounds[indexOf(view)][1];
        }
    });

    private int indexOf(View view) {
        // The loop has no upper bound, so a view missing from children runs past the array and
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; ; i++) {
            if (children[i] == view) {
                return i;
            }
        }
    }

    public ViewBoundsCheckerTest() {
        // The callback reads children only when called, so filling the array here, after the field
        // initialisers built checker, is still in time.
        for (int i = 0; i < children.length; i++) {
            children[i] = new View(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void findsTheFirstPreferredElseTheLastAcceptableElseNone() {
        // From 0 to 5, child 0 (-50..-10) is outside and child 2 (20..60) is the first wholly
        // inside. From 4 down to -1, child 3 comes first. With preferred 0, the last acceptable
        // view, child 4, wins. The range 0 to 2 stops before index 2, which leaves the straddling
        // child 1. The range 0 to 1 holds only child 0, so the result is null.
        assertSame(children[2], checker.findViewInRange(0, 5, FULLY_INSIDE, PARTLY_INSIDE));
        assertSame(children[3], checker.findViewInRange(4, -1, FULLY_INSIDE, PARTLY_INSIDE));
        assertSame(children[4], checker.findViewInRange(0, 5, 0, PARTLY_INSIDE));
        assertSame(children[1], checker.findViewInRange(0, 2, FULLY_INSIDE, PARTLY_INSIDE));
        assertNull(checker.findViewInRange(0, 1, FULLY_INSIDE, PARTLY_INSIDE));
    }

    @Test
    public void checksOneChild() {
        // Child 3 ends exactly at 100 and still passes; child 4 runs to 140 and fails; a zero mask
        // matches nothing.
        assertTrue(checker.checkViewInRange(children[3], FULLY_INSIDE));
        assertFalse(checker.checkViewInRange(children[4], FULLY_INSIDE));
        assertFalse(checker.checkViewInRange(children[3], 0));
    }
}
