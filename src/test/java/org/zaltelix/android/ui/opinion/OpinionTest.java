package org.zaltelix.android.ui.opinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.zaltelix.android.AppTest;
import org.zaltelix.android.R;
import org.zaltelix.android.ui.home.HomeFragment;
import org.zaltelix.android.ui.menu.MenuFragment;

import standin.Host;

public class OpinionTest extends AppTest {

    /** Opens the form from the menu, fills it in and sends it. */
    private void send(String name, String phone, String opinion) {
        shown(HomeFragment.class);
        tap(R.id.menu);
        shown(MenuFragment.class);
        tap(R.id.some_id);
        shown(OpinionFragment.class);
        ((EditText) view(R.id.name)).setText(name);
        ((EditText) view(R.id.phone)).setText(phone);
        ((EditText) view(R.id.opinion)).setText(opinion);
        tap(R.id.submit);
    }

    private List<String> toasts() {
        return shadowOf(activity.getApplication()).getShownToasts().stream()
                .map(toast -> ((TextView) toast.getView().findViewById(R.id.text)).getText().toString())
                .collect(Collectors.toList());
    }

    @Test
    public void aStoredOpinionShowsTheServersMessage() {
        send("Rahim", "01711111111", "More posts on goats, please.");
        assertTrue(Host.waitFor(() -> ShadowToast.shownToastCount() == 1));
        assertEquals(List.of("Thank you, your opinion has been received."), toasts());
        assertEquals("More posts on goats, please.", backend.opinions.get(backend.opinions.size() - 1).get("opinion"));
    }

    @Test
    public void aRejectedOpinionShowsEveryMessageAndALongPhoneItsOwnToast() {
        int stored = backend.opinions.size();
        send("", "0171111111122222", "");
        assertTrue(Host.waitFor(() -> ShadowToast.shownToastCount() == 2));
        assertEquals(List.of("15digit exit", "The name field is required.\n"
                + "The phone may not be greater than 15 characters.\nThe opinion field is required.\n"), toasts());
        assertEquals(stored, backend.opinions.size());
    }

    private LiveData<String> replyTo(String body) throws Exception {
        replyWith(body);
        OpinionModel model = new OpinionModel();
        model.setName("n");
        model.setPhone("p");
        model.setOpinion("o");
        return new OpinionViewModel(activity.getApplication()).getOpinion(model);
    }

    @Test
    public void errorMessagesAreJoinedByFieldInOrderAndOtherRepliesShowNothing() throws Exception {
        LiveData<String> joined = replyTo("{\"status\":false,\"error\":{\"opinion\":[\"o1\"],\"other\":[\"x\"],\"name\":[\"n1\",\"n2\"]}}");
        assertTrue(Host.waitFor(() -> joined.getValue() != null));
        assertEquals("n1\nn2\no1\n", joined.getValue());

        LiveData<String> neither = replyTo("{\"status\":false,\"message\":\"Server busy\"}");
        waitForReply();
        assertNull(neither.getValue());
    }
}
