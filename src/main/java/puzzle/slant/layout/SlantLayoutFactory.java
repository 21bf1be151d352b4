/*
 * Builds every layout of one family with themes counted up from 0: type 1 gives the four
 * FourThemeSlantLayout themes, type 2 the two TwoThemeSlantLayout themes and type 3 the six
 * SixThemeSlantLayout themes.
 */
package puzzle.slant.layout;

import java.util.ArrayList;
import java.util.List;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public class SlantLayoutFactory {
  public static List<PuzzleLayout> createLayouts(int type) {

    List<PuzzleLayout> layouts = new ArrayList<>();
    switch (type) {
      case 1: {
        for (int i = 0; i < 4; i++) {
          layouts.add(new FourThemeSlantLayout(i));
        }
        break;
      }
      case 2: {
        for (int i = 0; i < 2; i++) {
          layouts.add(new TwoThemeSlantLayout(i));
        }
        break;
      }
      case 3: {
        for (int i = 0; i < 6; i++) {
          layouts.add(new SixThemeSlantLayout(i));
        }
        break;
      }
    }

    // Any other type returns an empty list.
    return layouts;
  }
}
