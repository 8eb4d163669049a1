package app.entry;

/**
 * An entry of a Section, added with Section.addEntry.
 */
public class SectionEntry {
}
