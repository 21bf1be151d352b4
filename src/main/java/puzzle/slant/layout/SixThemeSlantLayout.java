/*
 * Six layouts of two lines each. The first call splits area 0, and the second splits area 0 or
 * area 1 in the other direction with unequal ratios. The themes differ by direction, by which area
 * gets the second line and by the order of the ratios.
 */
package puzzle.slant.layout;

import com.xiaopo.flying.puzzle.Line;

public class SixThemeSlantLayout extends NumberSlantLayout {
  public SixThemeSlantLayout(int theme) {
    super(theme);
  }

  @Override
  public int themeCount() {
    return 6;
  }

  @Override
  public void layout() {
    switch (theme) {
      case 0:
        addLine(0, Line.Direction.HORIZONTAL, 0.5f);
        addLine(0, Line.Direction.VERTICAL, 0.56f, 0.44f);
        break;
      case 1:
        addLine(0, Line.Direction.HORIZONTAL, 0.5f);
        addLine(1, Line.Direction.VERTICAL, 0.56f, 0.44f);
        break;
      case 2:
        addLine(0, Line.Direction.VERTICAL, 0.5f);
        addLine(0, Line.Direction.HORIZONTAL, 0.56f, 0.44f);
        break;
      case 3:
        addLine(0, Line.Direction.VERTICAL, 0.5f);
        addLine(1, Line.Direction.HORIZONTAL, 0.56f, 0.44f);
        break;
      // Unlike themes 0 to 3, the first line here also uses unequal ratios, given as 0.44 then
      // 0.56.
      case 4:
        addLine(0, Line.Direction.HORIZONTAL, 0.44f, 0.56f);
        addLine(0, Line.Direction.VERTICAL, 0.56f, 0.44f);
        break;
      case 5:
        addLine(0, Line.Direction.VERTICAL, 0.56f, 0.44f);
        addLine(1, Line.Direction.HORIZONTAL, 0.44f, 0.56f);
        break;
    }
  }
}
