/*
 * Handler for v1_11_R1 servers; it adds nothing and behaves exactly as Version1_12.
 */
package it.zalsarel.poop.abstraction.v1_11;

import it.zalsarel.poop.abstraction.v1_12.Version1_12;

public class Version1_11 extends Version1_12 {
}
