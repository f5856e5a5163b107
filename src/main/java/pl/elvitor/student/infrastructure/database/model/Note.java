/*
 * Holds one note's fields as a plain object with getters and setters. It has no session or DAO,
 * and it refers to its school year by id alone, not by a loaded object.
 */
package pl.elvitor.student.infrastructure.database.model;

/**
 * A note of one school year; date is when it was written.
 */
public class Note {

    private Long id;
    private String title;
    private String description;
    private java.util.Date date;
    private Long schoolYearId;

    /**
     * Every field is a boxed type, so each can be null; this constructor leaves all five null, and
     * the one-argument constructor sets only id.
     */
    public Note() {
    }

    public Note(Long id) {
        this.id = id;
    }

    public Note(Long id, String title, String description, java.util.Date date, Long schoolYearId) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.date = date;
        this.schoolYearId = schoolYearId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public java.util.Date getDate() {
        return date;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public Long getSchoolYearId() {
        return schoolYearId;
    }

    public void setSchoolYearId(Long schoolYearId) {
        this.schoolYearId = schoolYearId;
    }

}
