/*
 * Robolectric tests of GlobalData's login session. login builds a LoginModel from JSON with token
 * t1, user id 70 and the given role codes. The tests store it, drop the in-memory singleton
 * through TestSupport.forgetSession, and check that it is read back from storage, that role codes
 * decide isService and isGuester, and that user ids compare as whole numbers.
 */
package com.landaren.fang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.net.bean.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** GlobalData's session rules: the stored login outlives the in-memory copy; roles pick staff or customer. */
@RunWith(RobolectricTestRunner.class)
public class GlobalDataTest {

    static LoginModel login(String... roles) {
        // For example, login("PM", "WORKER") yields
        // {"token":"t1","userId":70,"userRole":[{"roleCode":"PM"},{"roleCode":"WORKER"}]}.
        StringBuilder json = new StringBuilder("{\"token\":\"t1\",\"userId\":70,\"userRole\":[");
        for (int i = 0; i < roles.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"roleCode\":\"").append(roles[i]).append("\"}");
        }
        return new Gson().fromJson(json.append("]}").toString(), LoginModel.class);
    }

    @Test
    public void storedLoginIsReadBackAfterTheInMemoryCopyIsGone() throws Exception {
        GlobalData.getInstance().setLoginInfo(login("WORKER"));
        // Only the persisted copy survives this, so the assertions below pass only if setLoginInfo
        // also stored the login.
        TestSupport.forgetSession();
        LoginModel back = GlobalData.getInstance().getLoginInfo();
        assertNotNull(back);
        assertEquals("t1", back.getToken());
        assertEquals(Arrays.asList("WORKER"), GlobalData.getInstance().getUserRoles());
    }

    @Test
    public void roleCodesDecideStaffOrCustomer() throws Exception {
        // Clears both the in-memory and the stored session first, so no earlier login affects the
        // empty-roles checks.
        TestSupport.forgetSession();
        GlobalData.getInstance().clear();
        assertTrue(GlobalData.getInstance().getUserRoles().isEmpty());
        assertFalse(GlobalData.getInstance().isService());

        GlobalData.getInstance().setLoginInfo(login("PM"));
        assertTrue(GlobalData.getInstance().isService());
        assertFalse(GlobalData.getInstance().isGuester());

        // A second setLoginInfo replaces the roles rather than adding to them, so PM no longer
        // counts.
        GlobalData.getInstance().setLoginInfo(login("CUSTOMER"));
        assertFalse(GlobalData.getInstance().isService());
        assertTrue(GlobalData.getInstance().isGuester());
    }

    @Test
    public void userSelfComparesIdsWithoutDroppingTheirZeros() {
        GlobalData.getInstance().setLoginInfo(login("WORKER"));
        assertTrue(GlobalData.getInstance().isUserSelf(70L));
        // 7 is 70 without its trailing zero, so a comparison that dropped zeros would match it.
        assertFalse(GlobalData.getInstance().isUserSelf(7L));
    }
}
