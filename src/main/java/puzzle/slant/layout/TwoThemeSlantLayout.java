/*
 * Two layouts that each divide area 0 with one line at ratios 0.56 and 0.44: theme 0 is horizontal
 * and theme 1 is vertical.
 */
package puzzle.slant.layout;

import com.xiaopo.flying.puzzle.Line;

public class TwoThemeSlantLayout extends NumberSlantLayout {
  public TwoThemeSlantLayout(int theme) {
    super(theme);
  }

  @Override
  public int themeCount() {
    return 2;
  }

  @Override
  public void layout() {
    switch (theme) {
      case 0:
        addLine(0, Line.Direction.HORIZONTAL, 0.56f, 0.44f);
        break;
      case 1:
        addLine(0, Line.Direction.VERTICAL, 0.56f, 0.44f);
        break;
    }
  }
}
