/*
 * Receives the parsed personal attendance info; failures arrive through onError.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.PersonalInformationBean;

/**
 * 接收我的考勤信息
 */
public interface PersonalInfoView {

    void onSuccess(PersonalInformationBean result);

    void onError(String message);
}
