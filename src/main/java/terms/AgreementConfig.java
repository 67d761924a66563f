/*
 * Plain holder: the constructor sets only the title, so negativeText stays null and
 * backgroundColor 0 until assigned.
 */
package terms;

/**
 * Look of the built-in terms dialog (BaseActivityWithTerms): title, text of the refuse button,
 * window background colour.
 */
public class AgreementConfig {
    public String title;
    public String negativeText;
    public int backgroundColor;

    public AgreementConfig(String title) {
        this.title = title;
    }
}
