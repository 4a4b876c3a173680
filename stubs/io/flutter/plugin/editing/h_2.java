// Stand-in for the Flutter embedding's SpellCheckPlugin: checks a text with the platform spell
// checker and answers the spell check channel's call with the suggestions.
package io.flutter.plugin.editing;

import android.content.Context;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;

import app.plugin.Result;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.HashMap;

import localization.LocaleResolver;

/**
 * Runs one spell check at a time, and a call while one is pending or without a session gets an
 * error. The first sentence's suggestions return as spans with inclusive ends, so a word at 4 of
 * length 3 ends at 6.
 */
public final class h_2 implements SpellCheckerSession.SpellCheckerSessionListener {
    final TextServicesManager textServicesManager;
    /**
     * Nothing closes this session here, unlike Flutter's plugin, whose destroy closes it.
     */
    SpellCheckerSession session;
    Result pendingResult;

    public h_2(Context context) {
        this.textServicesManager = (TextServicesManager) context.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
    }

    /** Checks the text in the locale; the suggestions answer the result later. */
    public void a(String locale, String text, Result result) {
        if (pendingResult != null) {
            result.error(SG.d(""), SG.d(""), null);
            return;
        }
        if (textServicesManager != null && session == null) {
            session = textServicesManager.newSpellCheckerSession(null, LocaleResolver.localeFromString(locale), this, true);
        }
        if (session == null) {
            result.error(SG.d(""), SG.d(""), null);
            return;
        }
        pendingResult = result;
        session.getSentenceSuggestions(new TextInfo[] {new TextInfo(text)}, 5);
    }

    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        Result result = pendingResult;
        pendingResult = null;
        if (result == null) {
            return;
        }
        ArrayList<HashMap<String, Object>> spans = new ArrayList<>();
        if (results.length > 0) {
            SentenceSuggestionsInfo info = results[0];
            for (int i = 0; i < info.getSuggestionsCount(); i++) {
                SuggestionsInfo suggestions = info.getSuggestionsInfoAt(i);
                if (suggestions.getSuggestionsCount() <= 0) {
                    continue;
                }
                HashMap<String, Object> span = new HashMap<>();
                int start = info.getOffsetAt(i);
                span.put(SG.d(""), start);
                span.put(SG.d(""), start + info.getLengthAt(i) - 1);
                ArrayList<String> words = new ArrayList<>();
                for (int j = 0; j < suggestions.getSuggestionsCount(); j++) {
                    words.add(suggestions.getSuggestionAt(j));
                }
                span.put(SG.d(""), words);
                spans.add(span);
            }
        }
        result.success(spans);
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
    }
}
