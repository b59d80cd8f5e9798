/*
 * Checks that ThemedResources resolves the same drawable and color state list that the context
 * resolves for a resource id. Drawables are compared by bitmap content with sameAs, not by
 * identity, and the color state lists are compared through their string form.
 */
package app.compat;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.iv.livetvtamil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemedResourcesTest {
    @Test
    public void resolvesDrawableAndColorStateListOfResourceId() {
        Context c = RuntimeEnvironment.getApplication();
        BitmapDrawable d = (BitmapDrawable) ThemedResources.getDrawable(c, R.drawable.img_logo);
        assertTrue(d.getBitmap().sameAs(((BitmapDrawable) c.getDrawable(R.drawable.img_logo)).getBitmap()));
        int id = android.R.color.primary_text_light;
        assertEquals(c.getColorStateList(id).toString(), ThemedResources.getColorStateList(c, id).toString());
    }
}
