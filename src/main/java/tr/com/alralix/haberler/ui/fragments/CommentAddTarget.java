package tr.com.alralix.haberler.ui.fragments;

/**
 * Where the add-comment cell sends its text: the news page (type 0) that lists it.
 */
public class CommentAddTarget {
    /**
     * The news page only ever sets type 0.
     */
    public final int type;
    public final NewsFragment fragment;

    public CommentAddTarget(int type, NewsFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
