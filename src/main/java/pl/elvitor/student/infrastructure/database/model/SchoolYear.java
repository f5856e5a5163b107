/*
 * Mutable record of a school year: an id, an active flag, a schoolYear string, an educator string
 * and an avearage value. All five are boxed, so each can be null. There are three constructors:
 * empty, id only, or every field. Getters and setters read and write the fields with no checks.
 * SubjectsLoader passes getId() as the SCHOOL_YEAR_ID filter.
 */
package pl.elvitor.student.infrastructure.database.model;

public class SchoolYear {

    private Long id;
    private Boolean isActive;
    private String schoolYear;
    private String educator;
    private Float avearage;

    public SchoolYear() {
    }

    /**
     * Sets only the id; every other field stays null.
     */
    public SchoolYear(Long id) {
        this.id = id;
    }

    public SchoolYear(Long id, Boolean isActive, String schoolYear, String educator, Float avearage) {
        this.id = id;
        this.isActive = isActive;
        this.schoolYear = schoolYear;
        this.educator = educator;
        this.avearage = avearage;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getEducator() {
        return educator;
    }

    public void setEducator(String educator) {
        this.educator = educator;
    }

    public Float getAvearage() {
        return avearage;
    }

    public void setAvearage(Float avearage) {
        this.avearage = avearage;
    }

}
