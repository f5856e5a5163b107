package pl.elvitor.student.ui.interfaces;

/**
 * Interface for verifying data of edit fields.
 */
public interface FieldValidator {

    /**
     * True when the entered values pass this screen's checks and may be saved.
     */
    boolean isDataFilled();
}
