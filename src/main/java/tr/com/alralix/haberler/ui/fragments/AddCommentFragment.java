package tr.com.alralix.haberler.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

import tr.com.alralix.haberler.R;

import ui.ReplyEvent;

/**
 * A text box and a send button over the comments screen (added without a container, so it shows
 * as a dialog); send posts a ReplyEvent with the text and closes the box.
 */
public class AddCommentFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_comment_fragment, container, false);
        EditText answerText = view.findViewById(R.id.answerText);
        // The text is trimmed, so a ReplyEvent never starts or ends with whitespace.
        view.findViewById(R.id.send).setOnClickListener(v -> {
            String text = answerText.getText().toString().trim();
            // An empty or spaces-only box does nothing: it stays open and no event is posted.
            if (text.isEmpty()) return;
            dismiss();
            EventBus.getDefault().post(new ReplyEvent(text));
        });
        return view;
    }
}
