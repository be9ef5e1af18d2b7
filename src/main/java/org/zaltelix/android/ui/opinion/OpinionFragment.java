/*
 * Collects a name, phone and opinion, sends them through OpinionViewModel, and shows each reply in
 * a centred custom toast. onCreateView inflates the form and stores the four views in fields.
 * onActivityCreated uses those fields to wire the submit button, so it depends on onCreateView
 * having run first. On each click the phone text is checked before any request is made; text
 * longer than 15 characters gets a local message and nothing is sent.
 */
package org.zaltelix.android.ui.opinion;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import org.zaltelix.android.R;

public class OpinionFragment extends Fragment {

    private OpinionViewModel mViewModel;
    View root;
EditText name;
EditText phone;
EditText opinion;
Button submit;
    public static OpinionFragment newInstance() {
        return new OpinionFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Status-bar colouring is limited to API 21 and later because Window.setStatusBarColor
        // does not exist on older releases.
        Window window = getActivity().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor("#4caf50"));

        }
        // The attach flag is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_opinion, container, false);
        name=root.findViewById(R.id.name);
        phone=root.findViewById(R.id.phone);
        opinion=root.findViewById(R.id.opinion);
        submit=root.findViewById(R.id.submit);
        return root;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so it is reused across
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(OpinionViewModel.class);
submit.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        OpinionModel opinionModel=new OpinionModel();
        opinionModel.setName(name.getText().toString());
        opinionModel.setPhone(phone.getText().toString());
        opinionModel.setOpinion(opinion.getText().toString());
        // The check counts characters rather than digits. Fifteen characters pass, and 16 (for
        // example "+44 20 7946 0958") are rejected. Empty text passes and is sent.
        if (opinionModel.getPhone().length()>15){
            View layout = getLayoutInflater().inflate(R.layout.customdialog3,getActivity().findViewById(R.id.toast));
            Toast toast = new Toast(getContext());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
            TextView text = layout.findViewById(R.id.text);
            text.setText("15digit exit");
            toast.setView(layout);
            toast.show();
            // Returning here leaves the phone field focused for correction and sends nothing.
            phone.requestFocus();
            return;
            }
        // Each call returns a fresh LiveData, so each click adds its own observer. That observer
        // sees only its own request's reply and is dropped when the view lifecycle ends.
        mViewModel.getOpinion(opinionModel).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                View layout = getLayoutInflater().inflate(R.layout.customdialog3,getActivity().findViewById(R.id.toast));
                Toast toast = new Toast(getContext());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                TextView text = layout.findViewById(R.id.text);
                // s is the server's success message, the newline-joined validation messages, or
                // the fixed failure text.
                text.setText(s);
                toast.setView(layout);
                toast.show();

            }
        });

    }
});
    }

}
