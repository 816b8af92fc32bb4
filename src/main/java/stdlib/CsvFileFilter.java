/*
 * Lets a file chooser show folders and names ending .csv, .Csv or .CSV.
 */
package stdlib;

public final class CsvFileFilter extends ExtensionFileFilter{
	public CsvFileFilter() {
		super("CSV");
	}
}
