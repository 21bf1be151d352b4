/*
 * Base for the numbered layouts: subclasses report their theme count, and the stored theme selects
 * what layout() builds.
 */
package puzzle.slant.layout;

import android.util.Log;

import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;

public abstract class NumberSlantLayout extends SlantPuzzleLayout {

  public int theme;

  public NumberSlantLayout(int theme) {
    // A theme that is too large is only logged and is still stored.
    if (theme >= themeCount()) {
      Log.e("NumberSlantLayout",
          "NumberSlantLayout: the most theme count is " + themeCount()
              + " ,you should let theme from 0 to " + (themeCount() - 1) + " .");
    }
    this.theme = theme;
  }

  public int getTheme() {
    return theme;
  }

  public abstract int themeCount();
}
