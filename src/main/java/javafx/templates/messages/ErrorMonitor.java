/*
 * Replaces everything in a given group with an error screen made of an image and a message, placed
 * at a fixed position.
 */
package javafx.templates.messages;

import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

/**
 * Класс, отвечающий за отображение окна с ошибкой
 *
 */
public class ErrorMonitor {

    private static VBox rootErrorMesage;

    public void showTerminalError(Group mainGroup, String text_message) {
        mainGroup.getChildren().clear();

        rootErrorMesage = new VBox(100);
        rootErrorMesage.setAlignment(Pos.CENTER);
        rootErrorMesage.setLayoutX(500.0);
        rootErrorMesage.setLayoutY(250.0);

        // The image must exist on the classpath at this path; otherwise `getResource` yields null
        // and `toString` throws before anything is added.
        ImageView errorView = new ImageView(new Image(getClass().getResource("/resources/img/error.jpg").toString()));
        Text text = new Text(text_message);
        text.setStyle("-fx-font-size: 30px; -fx-fill: black;");
        rootErrorMesage.getChildren().addAll(errorView, text);
        mainGroup.getChildren().add(rootErrorMesage);
    }
}
