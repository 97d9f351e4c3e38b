/*
 * A response carrying three binding flags as strings rather than booleans, so callers compare text
 * values; each is null until filled.
 */
package com.fenbemex.inovel.data.models;

public class BindingStatusModel extends Response {


        /**
         * 是否已绑定手机号
         */
        public String is_phone_bound;
        /**
         * is_member_bound : 1 是否已绑定书宠 c
         * is_member_bound_with_phone : 1 是否为手机号+书宠的绑定
         */

        public String is_member_bound;
        public String is_member_bound_with_phone;

}
