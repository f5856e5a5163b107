/*
 * Holds one mark row as a plain object. SubjectMarkDao builds it with the six-argument constructor
 * when reading a row, and it reads the fields back through the getters when binding. It has no
 * session, so unlike Subject it cannot update or delete itself. subjectId is the value
 * Subject.getMarks queries on.
 */
package pl.elvitor.student.infrastructure.database.model;

/**
 * A mark of one subject. A credit mark (credit true) is left out of the subject average.
 */
public class SubjectMark {

    private Long id;
    private Float mark;
    private String reason;
    private java.util.Date when;
    /**
     * Null means no value was stored, which SubjectMarkDao keeps apart from false.
     */
    private Boolean credit;
    /**
     * Id of the owning Subject row; changing it and saving the mark moves the mark to another
     * subject's list.
     */
    private Long subjectId;

    public SubjectMark() {
    }

    public SubjectMark(Long id) {
        this.id = id;
    }

    public SubjectMark(Long id, Float mark, String reason, java.util.Date when, Boolean credit, Long subjectId) {
        this.id = id;
        this.mark = mark;
        this.reason = reason;
        this.when = when;
        this.credit = credit;
        this.subjectId = subjectId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Float getMark() {
        return mark;
    }

    public void setMark(Float mark) {
        this.mark = mark;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public java.util.Date getWhen() {
        return when;
    }

    public void setWhen(java.util.Date when) {
        this.when = when;
    }

    public Boolean getCredit() {
        return credit;
    }

    public void setCredit(Boolean credit) {
        this.credit = credit;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

}
