// Stand-in for the support design library's AppBarLayout (com.android.support:design is not in the artifact set):
// SmartRefreshLayout's kernel (built against the support library) links to it when it looks for a CoordinatorLayout
// around the list; without the class the refresh layout fails as soon as it is attached. No layout here uses one.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
