package tr.com.alralix.haberler.ui.cell.comment;

import android.text.Editable;
import android.text.TextWatcher;

import recycler.BaseViewHolder;

/**
 * Follows the text of a comment box, told apart by code: 0 the box of the add-comment cell, 1 the
 * reply box of a comment cell; the send button works only while the box holds some text.
 */
public class CommentAnswerWatcher implements TextWatcher {
    /**
     * The holder must match the code: 0 needs a CommentAddCell holder and 1 a CommentCell holder,
     * or the first keystroke throws ClassCastException.
     */
    public final BaseViewHolder holder;
    public final int code;

    public CommentAnswerWatcher(BaseViewHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any other code leaves the button as it is. A box of only spaces counts as empty, as the
        // senders trim the text.
        switch (code) {
            case 0:
                ((CommentAddCell$ViewHolder) holder).send.setEnabled(s.toString().trim().length() > 0);
                break;
            case 1:
                ((CommentCell$ViewHolder) holder).send.setEnabled(s.toString().trim().length() > 0);
                break;
        }
    }
}
