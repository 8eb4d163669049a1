package it.Bratatix.androidutils.faq;

import android.text.SpannableStringBuilder;

/**
 * One question of the FAQ and its answer; the answer may hold links (clickable spans).
 */
public final class FaqItem {
    public final String question;
    public final SpannableStringBuilder answer;

    public FaqItem(String question, SpannableStringBuilder answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public SpannableStringBuilder getAnswer() {
        return answer;
    }
}
