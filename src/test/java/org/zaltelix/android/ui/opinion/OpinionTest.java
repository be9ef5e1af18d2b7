/*
 * Robolectric tests of the opinion form reached from the menu and of OpinionViewModel. A stored
 * opinion toasts the server's message, an over-long phone number is stopped before sending, and a
 * rejected opinion toasts all its field errors. Each request gets its own reply, an unreachable
 * server gives a fixed failure text, and only replies with field errors produce text. send drives
 * the form end to end, while replyTo gives a canned body to a fresh view model.
 */
package org.zaltelix.android.ui.opinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import java.net.ServerSocket;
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

    /**
     * Toast texts are read from the R.id.text view in each toast's view, in the order they were
     * shown.
     */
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
        // The backend records each received opinion as a map of its fields; the last one holds
        // this text.
        assertEquals("More posts on goats, please.", backend.opinions.get(backend.opinions.size() - 1).get("opinion"));
    }

    @Test
    public void aLongPhoneIsNotSentAndARejectedOpinionShowsEveryMessage() {
        int stored = backend.opinions.size();
        // The 16-digit phone is refused locally with a toast and nothing is sent; the next submit,
        // with an 11-digit phone but a blank name and opinion, reaches the server and is rejected.
        send("", "0171111111122222", "");
        ((EditText) view(R.id.phone)).setText("01711111111");
        tap(R.id.submit);
        assertTrue(Host.waitFor(() -> ShadowToast.shownToastCount() == 2));
        // Each error text is followed by a newline, the last one included.
        assertEquals(List.of("15digit exit", "The name field is required.\nThe opinion field is required.\n"), toasts());
        // Neither submission was stored.
        assertEquals(stored, backend.opinions.size());
    }

    private static OpinionModel model(String name, String phone, String opinion) {
        OpinionModel model = new OpinionModel();
        model.setName(name);
        model.setPhone(phone);
        model.setOpinion(opinion);
        return model;
    }

    private LiveData<String> replyTo(String body) throws Exception {
        replyWith(body);
        // A fresh view model with a fixed model, since only the canned reply matters to these
        // checks.
        return new OpinionViewModel(activity.getApplication()).getOpinion(model("n", "p", "o"));
    }

    @Test
    public void eachOpinionGetsItsOwnReplyAndOneThatCannotBeSentSaysSo() throws Exception {
        OpinionViewModel viewModel = new OpinionViewModel(activity.getApplication());
        // Both requests go out before either answer arrives; the blank name is what the server
        // rejects.
        LiveData<String> stored = viewModel.getOpinion(model("Rahim", "01711111111", "Hello"));
        LiveData<String> rejected = viewModel.getOpinion(model("", "01711111111", "Hello"));
        assertTrue(Host.waitFor(() -> stored.getValue() != null && rejected.getValue() != null));
        assertEquals("Thank you, your opinion has been received.", stored.getValue());
        assertEquals("The name field is required.\n", rejected.getValue());

        try (ServerSocket closed = new ServerSocket(0)) {
            // With the port closed the request cannot connect, and the LiveData receives the fixed
            // failure text.
            Host.route(closed.getLocalPort());
        }
        LiveData<String> failed = viewModel.getOpinion(model("Rahim", "01711111111", "Hello"));
        assertTrue(Host.waitFor(() -> failed.getValue() != null));
        assertEquals("Opinion not sent, please try again.", failed.getValue());
    }

    @Test
    public void errorMessagesAreJoinedByFieldInOrderAndOtherRepliesShowNothing() throws Exception {
        LiveData<String> joined = replyTo("{\"status\":false,\"error\":{\"opinion\":[\"o1\"],\"other\":[\"x\"],\"name\":[\"n1\",\"n2\"]}}");
        assertTrue(Host.waitFor(() -> joined.getValue() != null));
        // Errors are joined in name-then-opinion order, not in the reply's order, and the other
        // field is left out: n1, n2, then o1, each followed by a newline.
        assertEquals("n1\nn2\no1\n", joined.getValue());

        // A false status with only a message and no error object.
        LiveData<String> neither = replyTo("{\"status\":false,\"message\":\"Server busy\"}");
        // Nothing is posted for such a reply, so the test waits for the reply itself instead of
        // for a value.
        waitForReply();
        assertNull(neither.getValue());
    }
}
