/*
 * Four layouts that each divide area 0 once: theme 0 with a horizontal line, 1 with a vertical
 * line, 2 with a cross, and 3 through cutArea with the arguments 1 and 2.
 */
package puzzle.slant.layout;

import com.xiaopo.flying.puzzle.Line;

public class FourThemeSlantLayout extends NumberSlantLayout {
  public FourThemeSlantLayout(int theme) {
    super(theme);
  }

  @Override
  public int themeCount() {
    return 4;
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
      case 2:
        addCross(0, 0.56f, 0.44f, 0.56f, 0.44f);
        break;
      case 3:
        cutArea(0, 1, 2);
        break;
    }
  }
}
