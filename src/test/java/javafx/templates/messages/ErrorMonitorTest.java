/*
 * Checks that showTerminalError clears what the group held and leaves a single VBox. That VBox
 * holds a loaded image followed by a Text with the message.
 */
package javafx.templates.messages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javafx.scene.Group;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Circle;
import javafx.scene.text.Text;
import javafx.templates.Fx;
import org.junit.jupiter.api.Test;

class ErrorMonitorTest {

    @Test
    void errorBoxReplacesTheScreen() throws Exception {
        Group screen = Fx.call(() -> {
            // The circle stands for earlier screen content that the error screen must remove.
            Group group = new Group(new Circle(10));
            new ErrorMonitor().showTerminalError(group, "Нет связи");
            return group;
        });

        assertEquals(1, screen.getChildren().size());
        VBox box = (VBox) screen.getChildren().get(0);
        ImageView view = (ImageView) box.getChildren().get(0);
        assertFalse(view.getImage().isError());
        assertEquals("Нет связи", ((Text) box.getChildren().get(1)).getText());
    }
}
