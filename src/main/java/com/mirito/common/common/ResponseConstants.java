/*
 * Holds the result code "0" that both subscribers compare against to decide success.
 */
package com.mirito.common.common;

public interface ResponseConstants {

  /** 成功状态码 */
  String SUCCESS = "0";
}
