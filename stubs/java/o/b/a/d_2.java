package o.b.a;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the HTML text: a() shows the HTML in a text view, with links and images handed to the listener. */
public class d_2 {
    public final String html;
    public e_2 a_4;

    public d_2(String html) {
        this.html = html;
    }

    public void a(TextView view) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            clickable(text, link, v -> a_4.b(view.getContext(), link.getURL()));
        }
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        List<String> sources = new ArrayList<>();
        for (ImageSpan image : images) sources.add(image.getSource());
        for (int i = 0; i < images.length; i++) {
            int position = i;
            clickable(text, images[i], v -> a_4.a(view.getContext(), sources, position));
        }
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void clickable(SpannableStringBuilder text, Object span, View.OnClickListener click) {
        int start = text.getSpanStart(span), end = text.getSpanEnd(span);
        if (span instanceof URLSpan) text.removeSpan(span);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (a_4 != null) click.onClick(widget);
            }
        }, start, end, 0);
    }
}
