/*
 * Robolectric tests for the app's launch entry and packaged resources. One test asks the package
 * manager for the launcher intent, builds whichever activity it names and checks its title and
 * icon. The other checks every generated resource ID, then a string, an XML root tag and a
 * drawable.
 */
package io.mitera.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void starts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is taken from the manifest's launcher entry, and asSubclass throws if
        // it is not an Activity.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through creation to a resumed, visible state before the title
        // is read.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        assertEquals("Starter", activity.getTitle().toString());
        assertEquals(R.mipmap.icon, activity.getApplicationInfo().icon);
    }

    @Test
    public void resolves() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.mitera.starter.R.class, com.taldenex.starter.R.class, io.albenex.v1.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field id : type.getFields()) {
                    // Every ID in all four R classes must resolve to this package, for example
                    // "io.mitera.starter:string/launcher_name".
                    assertEquals("io.mitera.starter:" + type.getSimpleName() + "/" + id.getName(), res.getResourceName(id.getInt(null)));
                }
            }
        }
        assertEquals("Starter", res.getString(R.string.launcher_name));
        XmlResourceParser config = res.getXml(R.xml.config);
        // Skips the start-document event and any other non-tag events so the parser stops on the
        // root element.
        while (config.next() != XmlResourceParser.START_TAG) {
        }
        assertEquals("widget", config.getName());
        assertNotNull(res.getDrawable(R.drawable.screen, null));
    }
}
