/*
 * Builds a fixed-size header bar as an HBox with `mainImage`, a classpath resource, stretched over
 * it as a background, and an optional logo from `pathToImage` centred in a 600-wide column. The
 * constructor stores the bar in the static `header` field, so `getNode` returns whichever header
 * was built last. A width or height of 0 sets the bar's bounds to 1280 or `Header.heightHeader`
 * instead. The background image itself is loaded with the raw arguments, where 0 keeps that
 * image's own size.
 */
package javafx.templates.header;

import java.net.URL;

import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundImage;
import javafx.scene.layout.BackgroundPosition;
import javafx.scene.layout.BackgroundRepeat;
import javafx.scene.layout.BackgroundSize;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

/**
 * Класс, отвечающий за генерацию header'а ПО
 *
 */
public class Header{

    public static HBox header;
    /**
     * Fallback height used when the constructor gets 0; being static, changing it affects every
     * header built afterwards.
     */
    public static int heightHeader = 145;

    public Header(String pathToImage, String mainImage,int heightHeader,int widthHeader) {
        header = new HBox();

        header.setAlignment(Pos.TOP_CENTER);
        header.setLayoutX(0.0);
        header.setLayoutY(0.0);
        // Min and max are set to the same value, so the bar keeps exactly this width, e.g. 1280
        // when 0 is passed.
        header.setMinWidth(widthHeader!=0?widthHeader:1280);
        header.setMaxWidth(widthHeader!=0?widthHeader:1280);
        header.setMinHeight(heightHeader!=0?heightHeader:Header.heightHeader);
        header.setMaxHeight(heightHeader!=0?heightHeader:Header.heightHeader);
        header.setPrefHeight(heightHeader!=0?heightHeader:Header.heightHeader);

        // Returns null if the resource is absent; the NullPointerException that `toURI` then
        // throws is caught below, leaving the header without a background.
        URL image = getClass().getResource(mainImage);
        ImageView selectedImage = new ImageView();

        try {
            Image image1 = new Image(image.toURI().toString(), widthHeader, heightHeader, false, false);
            // Sizing the background to the loaded image's pixel size, with no repeat, keeps it
            // from being tiled or rescaled by the layout.
            BackgroundImage myBI= new BackgroundImage(image1, BackgroundRepeat.NO_REPEAT,BackgroundRepeat.NO_REPEAT,BackgroundPosition.DEFAULT,
                    new BackgroundSize(image1.getWidth(), image1.getHeight(), false, false, false, false));
            header.setBackground(new Background(myBI));
            selectedImage.setImage(image1);
            selectedImage.fitWidthProperty().bind(header.widthProperty());
            image = new URL(selectedImage.getImage().getUrl());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        if(pathToImage!=null && !pathToImage.isEmpty()){
            VBox hBox = new VBox();
            // Left spacer whose preferred width equals the height argument, pushing the logo
            // column to the right.
            hBox.setPrefWidth(heightHeader);
            hBox.setMinHeight(heightHeader);
            hBox.setStyle("-fx-background-color: transparent");


            VBox hBox1 = new VBox();
            hBox1.setAlignment(Pos.CENTER);
            hBox1.setPrefWidth(600);
            hBox1.setMinHeight(heightHeader);
            hBox1.setStyle("-fx-background-color: transparent");

            if(pathToImage!=null&&!pathToImage.isEmpty())
            {
                ImageView IMG = new ImageView();
                try
                {
                    // The string is treated as a URL; if loading throws, `IMG` stays the empty
                    // view created above and is still added.
                    IMG = new ImageView(new Image(pathToImage));
                    IMG.setCache(false);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                IMG.setStyle("-fx-alignment: center");
                hBox1.getChildren().addAll(IMG);
            }


            header.getChildren().addAll(hBox, hBox1);
        }
        // The final alignment is bottom center, replacing the top-center value set at the start.
        header.setAlignment(Pos.BOTTOM_CENTER);
    }

    public static Header getInstance(String pathToImage, String mainImage, int heightHeader,int widthHeader){
        return new Header(  pathToImage, mainImage , heightHeader, widthHeader);
    }

    public static Node getNode(){
        return header;
    }

}
