// Stand-in for the logging SDK's list builder: collects language tags into a fixed list.
package logging;

import java.util.ArrayList;
import java.util.List;

import eventlog.LanguageArray;

/** Builds the device language list. */
public class LanguageListBuilder {
    private final List<Object> tags = new ArrayList<>();

    public LanguageListBuilder add(String tag) {
        tags.add(tag);
        return this;
    }

    public LanguageArray build() {
        return tags.isEmpty() ? LanguageArray.EMPTY : new LanguageArray(tags.size(), tags.toArray());
    }
}
