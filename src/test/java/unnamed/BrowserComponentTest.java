/*
 * Builds BrowserComponent from an AppModule and injects two TabPage objects. It then compares
 * their fields by identity to tell shared instances from new ones.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserComponentTest {

    @Test
    public void singletonsAreSharedWhileOtherSourcesMakeNewInstances() {
        AppComponent component = BrowserComponent.builder()
                .setModule(new AppModule(RuntimeEnvironment.getApplication())).build();
        TabPage first = new TabPage();
        TabPage second = new TabPage();
        component.inject(first);
        component.inject(second);

        // Both pages get one settings store and one event receiver, but each gets its own bookmark
        // listing, and that listing was given the same shared settings store.
        assertSame(first.settingsStore, second.settingsStore);
        assertSame(first.eventReceiver, second.eventReceiver);
        assertNotSame(first.bookmarkListing, second.bookmarkListing);
        assertSame(first.settingsStore, first.bookmarkListing.settingsStore);
    }

    @Test
    public void builderRefusesAMissingModule() {
        // A builder with no module fails at build with IllegalStateException, while
        // setModule(null) fails at once with NullPointerException.
        assertThrows(IllegalStateException.class, () -> BrowserComponent.builder().build());
        assertThrows(NullPointerException.class, () -> BrowserComponent.builder().setModule(null));
    }
}
