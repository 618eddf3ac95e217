/*
 * Robolectric test that opens the browser from the home screen and checks what the WebView loads
 * for typed addresses. An empty one loads nothing, a bare host gets an https prefix, a full URL
 * loads as typed, and an empty entry after a real one leaves the last load unchanged.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    @Test
    public void typedAddressesLoadInTheWebViewAndAnEmptyOneLoadsNothing() {
        Activity home = Screens.home();
        Screens.click(home, R.id.explorer);
        Screens.idle(2); // the interstitial shows and is closed first
        Activity browser = Screens.next(home);
        WebView web = browser.findViewById(R.id.webView);

        // An empty entry comes first so that the last loaded URL is still null.
        go(browser, "");
        assertNull(shadowOf(web).getLastLoadedUrl());
        go(browser, "example.com");
        assertEquals("https://example.com", shadowOf(web).getLastLoadedUrl());
        go(browser, "http://example.org/a");
        assertEquals("http://example.org/a", shadowOf(web).getLastLoadedUrl());
        // Typing nothing after a real load must not replace or clear it.
        go(browser, "");
        assertEquals("http://example.org/a", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Types the address into the field and presses the go button, as a user would.
     */
    private static void go(Activity browser, String address) {
        ((EditText) browser.findViewById(R.id.address)).setText(address);
        Screens.click(browser, R.id.go);
    }
}
