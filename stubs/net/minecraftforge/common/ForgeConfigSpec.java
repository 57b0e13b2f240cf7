// Stand-in for Forge 36: only the members this mod calls.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Reads the TOML file; a value that is missing, of another type or out of range takes its
     * default and is written back with its comment, so a new file holds every default.
     */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.toAbsolutePath().getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
            config.load();
            boolean corrected = false;
            for (ConfigValue<?> value : values) {
                corrected |= value.load(config);
            }
            if (corrected) {
                config.save();
            }
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /**
         * A pending comment is not given to the section here but stays for the next value, while
         * the game sets it as the section's comment.
         */
        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return add(name, defaultValue, value -> defaultValue instanceof List
                    ? value instanceof List : defaultValue.getClass().isInstance(value));
        }

        public ConfigValue<Integer> defineInRange(String name, int defaultValue, int min, int max) {
            return add(name, defaultValue, value -> value instanceof Integer && (Integer) value >= min && (Integer) value <= max);
        }

        private <T> ConfigValue<T> add(String name, T defaultValue, Predicate<Object> valid) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            ConfigValue<T> value = new ConfigValue<>(valuePath, defaultValue, comment, valid);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> valid;
        private T value;

        private ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.valid = valid;
        }

        public T get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return value;
        }

        @SuppressWarnings("unchecked")
        private boolean load(CommentedConfig config) {
            Object read = config.get(path);
            if (valid.test(read)) {
                value = (T) read;
                return false;
            }
            config.set(path, defaultValue);
            config.setComment(path, comment);
            value = defaultValue;
            return true;
        }
    }
}
