/*
 * A Swing action that carries only a label and an icon, and does nothing when it is triggered.
 */
package structure;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class Struct_AbstractAction extends AbstractAction {

	public Struct_AbstractAction(String text, Icon icon) {
		super(text, icon);
	}
	public void actionPerformed(ActionEvent e) {}

}
