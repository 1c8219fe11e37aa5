/*
 * Checks that each generated view-binding class in the build can inflate its layout under
 * Robolectric with the app theme. bindings() finds the class names by listing the compiled class
 * directories of both packages, and each name becomes one run of inflates(), which calls the
 * class's static inflate method by reflection. A binding whose layout lacks a view it expects
 * fails the run through the exception its bind throws, which Method.invoke passes on wrapped in an
 * InvocationTargetException.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.suncars.suncar.R;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** Inflates every binding class in the build; bind throws on a view its layout lacks. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingsInflateTest {
  @Parameters(name = "{0}")
  public static List<Object[]> bindings() throws Exception {
    List<Object[]> out = new ArrayList<>();
    for (String pkg : new String[] {"app/databinding", "app/databinding2"}) {
      // getResources returns one URL for each classpath root that holds the package directory. new
      // File(u.toURI()) only works when that directory is on disk, not inside a jar.
      for (URL u : Collections.list(BindingsInflateTest.class.getClassLoader().getResources(pkg))) {
        for (String f : new File(u.toURI()).list()) {
          // ActivityShopsBinding, ConfirmOrderBinding and LeaderboardShareBinding name their fragment in
          // the layout, which needs a FragmentActivity (their screens' tests inflate them).
          if (f.matches("\\w+Binding2?\\.class") && !f.startsWith("ActivityShops") && !f.startsWith("ConfirmOrder")
              && !f.startsWith("LeaderboardShare")) {
            // The regex's \w does not match '$', so nested classes are skipped. For example,
            // "FooBinding.class" under app/databinding becomes the name
            // "app.databinding.FooBinding".
            out.add(new Object[] {pkg.replace('/', '.') + "." + f.replace(".class", "")});
          }
        }
      }
    }
    return out;
  }

  private final String name;

  public BindingsInflateTest(String name) {
    this.name = name;
  }

  @Test
  public void inflates() throws Exception {
    // Wrapping the application in the app theme lets layouts resolve the theme attributes they
    // use.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    Class<?> c = Class.forName(name);
    // The loop invokes the first method that matches either shape and then ends; both shapes are
    // static, hence the null receiver.
    for (Method m : c.getMethods()) {
      Class<?>[] p = m.getParameterTypes();
      if (m.getName().equals("inflate") && p.length == 1) {
        m.invoke(null, inflater);
        return;
      }
      // merge layouts inflate into a parent
      if (m.getName().startsWith("inflate") && p.length == 2 && p[1] == ViewGroup.class) {
        m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
        return;
      }
    }
    // Reached only when the class has neither a one-argument inflate nor a two-argument one taking
    // a ViewGroup parent.
    throw new AssertionError("no inflate in " + name);
  }
}
