// Stand-in for adjoe's AdjoeUserProfile (io.adjoe.sdk).
package io.adjoe.sdk;

import java.util.Date;

public class AdjoeUserProfile {
    private final AdjoeGender gender;
    private final Date birthday;

    public AdjoeUserProfile(AdjoeGender gender, Date birthday) {
        this.gender = gender;
        this.birthday = birthday;
    }
}
