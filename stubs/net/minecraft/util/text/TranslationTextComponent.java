// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent implements ITextComponent {
    /** The loaded language: key to text, filled from the en_us.json files by the host. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** The translated text with its arguments; an unknown key reads as itself. */
    @Override
    public String getString() {
        return LANGUAGE.containsKey(key) ? String.format(LANGUAGE.get(key), args) : key;
    }
}
