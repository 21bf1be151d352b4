/*
 * Re-exports the view id of the view tree's saved-state registry owner from R as a constant.
 */
package app.ids;

import com.android.demoeditor.R;

public final class ResourceIds {
    public static final int view_tree_saved_state_registry_owner =
            R.id.view_tree_saved_state_registry_owner;
}
