// The start command's host: launches HomePageActivity under Robolectric with the backend stand-in
// and prints what the home screen shows: each tile's name and the size of its photo. Run it as the
// README says (mvn test -Dtest=AppStart).
package standin;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zaltelix.android.R;
import org.zaltelix.android.ui.homepage.HomePageActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Host.start();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.main1);
        Host.waitFor(() -> grid.getAdapter().getItemCount() > 0
                && !((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString().isEmpty()
                && photo(grid.getChildAt(grid.getChildCount() - 1)) != null);
        System.out.println("Home shows " + grid.getChildCount() + " categories from the backend:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            Drawable photo = photo(grid.getChildAt(i));
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText() + ", photo "
                    + (photo == null ? "none" : photo.getIntrinsicWidth() + "x" + photo.getIntrinsicHeight()));
        }
    }

    private static Drawable photo(View tile) {
        return ((ImageView) tile.findViewById(R.id.photo)).getDrawable();
    }
}
