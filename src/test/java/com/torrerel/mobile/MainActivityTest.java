/*
 * Starts the package's launcher activity under Robolectric and checks that it is MainActivity. The
 * manifest declares it with the splash theme, but it runs under AppTheme, and its colour and label
 * come from the expected resources.
 */
package com.torrerel.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launcherStartsMainActivityThatRunsUnderAppTheme() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.torrerel.mobile");
    // The class is loaded by the name the manifest's launcher entry gives, so the test follows the
    // manifest rather than assuming MainActivity.
    Class<? extends Activity> started =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(started, launch).setup().get();

    assertEquals(MainActivity.class, activity.getClass());
    // The declared theme differs from the runtime theme checked next, showing that onCreate's
    // setTheme call takes effect.
    assertEquals(
        R.style.Theme_App_SplashScreen,
        app.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue value = new TypedValue();
    // With resolveRefs false, data keeps the referenced resource id instead of the colour value.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, false);
    assertEquals(R.color.colorPrimary, value.data);
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
  }
}
