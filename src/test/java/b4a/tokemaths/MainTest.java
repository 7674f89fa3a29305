package b4a.tokemaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    @Config(qualifiers = "fr")
    public void homeStartsInFrench() {
        main home = TestSupport.start(main.class);
        assertEquals("fr", main._langue);
        assertTrue(home._btnjouer.getVisible());
        assertFalse(home._btnjouer2.getVisible());
        assertEquals("Jouer", home._btnjouer.getText());
    }
}
