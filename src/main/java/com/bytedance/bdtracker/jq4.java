package com.bytedance.bdtracker;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The idiom bank, the asset idioms.txt: one puzzle a line, "answer idiom idiom options", the two
 * idioms crossing on the answer character and the eight option characters in one word. The
 * puzzles come in turn.
 */
public class jq4 {
    public static final jq4 a = new jq4();

    public final Map<String, String[]> b = new LinkedHashMap<>();
    public int c = -1;

    public static jq4 a() {
        return a;
    }

    /**
     * The next puzzle's answer, null when the bank is empty.
     */
    public String b(Context context) {
        List<String> answers = new ArrayList<>(d(context).keySet());
        if (answers.isEmpty()) {
            return null;
        }
        c = (c + 1) % answers.size();
        return answers.get(c);
    }

    /**
     * The two idioms of the puzzle: the first runs down, the second across.
     */
    public List<String> a(Context context, String answer) {
        String[] puzzle = d(context).get(answer);
        return puzzle == null ? null : Arrays.asList(puzzle[1], puzzle[2]);
    }

    /**
     * The eight options of the puzzle.
     */
    public List<String> a(String answer, Context context) {
        String[] puzzle = d(context).get(answer);
        if (puzzle == null) {
            return null;
        }
        List<String> chars = new ArrayList<>();
        for (char ch : puzzle[3].toCharArray()) {
            chars.add(String.valueOf(ch));
        }
        return chars;
    }

    public Map<String, String[]> d(Context context) {
        if (b.isEmpty()) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("idioms.txt"), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] puzzle = line.trim().split("\\s+");
                    if (puzzle.length == 4) {
                        b.put(puzzle[0], puzzle);
                    }
                }
            } catch (IOException e) {
                Log.w("jq4", "idiom bank not read", e);
            }
        }
        return b;
    }
}
