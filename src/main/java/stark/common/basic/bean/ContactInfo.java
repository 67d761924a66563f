/*
 * Mutable bean with a getter and setter for each field; being Serializable, it can travel in an
 * Intent or Bundle.
 */
package stark.common.basic.bean;

import java.io.Serializable;

/**
 * One address-book contact as ContactUtil reads and writes it.
 */
public class ContactInfo implements Serializable {
    /**
     * id is an int, so it is 0 until set.
     */
    private int id;
    /**
     * All the string fields start null, and a contact missing a value, e.g. no email, keeps null
     * there.
     */
    private String name;
    private String phone;
    private String email;
    private String address;
    private String organization;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }
}
