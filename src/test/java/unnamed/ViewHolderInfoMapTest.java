/*
 * Checks ViewHolderInfoMap by what it gives back: the records set for each holder, popped one at a
 * time, and the callback that process picks for each holder. The holders are new, and two shared
 * ItemHolderInfo objects serve as the values, so assertSame shows that the stored object itself
 * comes back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ViewHolderInfoMapTest {
    private final ViewHolderInfoMap map = new ViewHolderInfoMap();
    private final RecyclerView.ItemAnimator.ItemHolderInfo pre = new RecyclerView.ItemAnimator.ItemHolderInfo();
    private final RecyclerView.ItemAnimator.ItemHolderInfo post = new RecyclerView.ItemAnimator.ItemHolderInfo();

    private static RecyclerView.ViewHolder holder() {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around a plain
        // View.
        return new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {
        };
    }

    @Test
    public void recordsAreHandedOutOnce() {
        RecyclerView.ViewHolder holder = holder();
        map.setPreInfo(holder, pre);
        map.setPostInfo(holder, post);

        // A pop removes what it returns: the second pop of each kind gives null, and popping pre
        // leaves post in place.
        assertSame(pre, map.popPreInfo(holder));
        assertNull(map.popPreInfo(holder));
        assertSame(post, map.popPostInfo(holder));
        assertNull(map.popPostInfo(holder));
    }

    @Test
    public void processSendsEachHolderByItsFlags() {
        RecyclerView.ViewHolder preOnly = holder();
        RecyclerView.ViewHolder postOnly = holder();
        RecyclerView.ViewHolder both = holder();
        RecyclerView.ViewHolder appeared = holder();
        RecyclerView.ViewHolder disappeared = holder();
        map.setPreInfo(preOnly, pre);
        map.setPostInfo(postOnly, post);
        map.setPreInfo(both, pre);
        map.setPostInfo(both, post);
        map.markAppeared(appeared);
        // This holder has disappeared info as well as pre and post info, yet it is expected on the
        // post path rather than the persistent one like both.
        map.setDisappearedInfo(disappeared, pre);
        map.setPreInfo(disappeared, pre);
        map.setPostInfo(disappeared, post);

        // The map holds one entry per holder, so a second callback for the same holder would
        // overwrite the first; only the last call for each holder is checked.
        final Map<RecyclerView.ViewHolder, String> calls = new HashMap<>();
        map.process(new ViewHolderInfoMap.ProcessCallback() {
            @Override
            public void processOrphan(RecyclerView.ViewHolder viewHolder) {
                calls.put(viewHolder, "orphan");
            }

            @Override
            public void processPreLayout(RecyclerView.ViewHolder viewHolder,
                    RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
                calls.put(viewHolder, "pre");
            }

            @Override
            public void processPostLayout(RecyclerView.ViewHolder viewHolder,
                    RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
                calls.put(viewHolder, "post");
            }

            @Override
            public void processPersistent(RecyclerView.ViewHolder viewHolder,
                    RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
                calls.put(viewHolder, "persistent");
            }
        });

        assertEquals("pre", calls.get(preOnly));
        assertEquals("post", calls.get(postOnly));
        assertEquals("persistent", calls.get(both));
        // A holder that is only marked appeared, with no info set, goes to processOrphan.
        assertEquals("orphan", calls.get(appeared));
        assertEquals("post", calls.get(disappeared));
        // process leaves no pre record for both behind, so the records it walks are used up.
        assertNull(map.popPreInfo(both));
    }
}
